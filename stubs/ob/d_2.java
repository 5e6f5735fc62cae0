// Stand-in for the minified rxhttp.wrapper.entity.OkResponse (RxHttp, not served): a parsed body
// together with the response it came in.
package ob;

import okhttp3.Response;

public final class d_2<T> {

    public final Response raw;
    public final T body;

    public d_2(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
