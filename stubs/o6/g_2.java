// Stand-in for a minified library class (o6.g_2, not served, not identified) whose nested interface
// b_2 an R8-merged app class implements; none of its members is called.
package o6;

public final class g_2 {

    public interface b_2 {
    }
}
