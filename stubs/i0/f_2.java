// Stand-in for a minified library class (not identified further) that wraps an oa.h_2; the code
// only creates it.
package i0;

public final class f_2<T> {

    private final oa.h_2 handler;

    public f_2(oa.h_2 handler) {
        this.handler = handler;
    }
}
