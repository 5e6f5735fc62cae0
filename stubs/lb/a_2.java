// Stand-in for the minified rxhttp.wrapper.cahce.CacheStrategy (RxHttp, not served): a = cache key,
// c = cache mode (R8 made the CacheMode enum an int, ordinal + 1: 1 is ONLY_NETWORK).
package lb;

public final class a_2 {

    public String a;
    public final int c;

    public a_2(int cacheMode) {
        this.c = cacheMode;
    }

    public a_2(a_2 other) {
        this.a = other.a;
        this.c = other.c;
    }
}
