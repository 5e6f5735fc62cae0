// Stand-in for the minified rxhttp.RxHttpPlugins (RxHttp, not served): the one instance e holds the
// shared OkHttp client (a, made on first use by the request builders), the response cache (b, none
// here) and the default cache strategy (d: network only).
package jb;

import okhttp3.OkHttpClient;

public final class b_2 {

    public static final b_2 e = new b_2();

    public OkHttpClient a;
    public nb.a_2 b;
    public final lb.a_2 d = new lb.a_2(1);

    private b_2() {
    }
}
