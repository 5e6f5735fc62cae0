// Stand-in for a minified interface (u0.b_2) that R8 merged into the app's ParcelWriter: a
// function over a u0.a_2.
package u0;

public interface b_2 {

    Object n(a_2 data);
}
