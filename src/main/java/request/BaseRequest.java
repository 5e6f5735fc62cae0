/*
 * Collects the pieces of one HTTP call before it is built. This constructor always sets method
 * code 1 and shouldCache true, and headers stays null until addHeaders creates it.
 */
package request;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class BaseRequest
        <P> {

    public final Request.Builder requestBuilder = new Request.Builder();
    public Headers.Builder headers;
    public final int method;
    public final String url;

    public final boolean shouldCache;
    public final lb.a_2 cache;

    public BaseRequest(final String url) {
        this.method = 1;
        this.url = url;
        this.shouldCache = true;
        this.cache = new lb.a_2(jb.b_2.e.d);
    }
}
