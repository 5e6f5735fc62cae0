// Stand-in for Google datatransport's PersistedEvent under its minified name (not served): a() the
// event, b() its id, c() its transport context.
package r4;

public abstract class i_2 {

    public abstract k4.h_2 a();

    public abstract long b();

    public abstract k4.s_2 c();
}
