// Stand-in for a minified throwable type (u0.a_2) that ParcelWriter.n rethrows.
package u0;

public class a_2 extends Exception {
}
