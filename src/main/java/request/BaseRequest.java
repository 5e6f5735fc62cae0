package request;

import ya.q_2;
import ya.x;

public abstract class BaseRequest
        <P> {

    public final x.a_2 requestBuilder = new x.a_2();
    public q_2.a_2 headers;
    public final int method;
    public final String url;

    public final boolean shouldCache;
    public final lb.a_2 cache;

    public BaseRequest(final String url) {
        // Every request gets method 1 and caching on. Headers stay null until addHeaders creates
        // them.
        this.method = 1;
        this.url = url;
        this.shouldCache = true;
        this.cache = new lb.a_2(jb.b_2.e.d);
    }
}
