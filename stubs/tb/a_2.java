// Stand-in for a minified RxHttp helper (RxHttp, not served): a(url) = the url parsed as an OkHttp
// HttpUrl.
package tb;

import okhttp3.HttpUrl;

public final class a_2 {

    private a_2() {
    }

    public static HttpUrl a(String url) {
        return HttpUrl.get(url);
    }
}
