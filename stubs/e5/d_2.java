// Stand-in for play-services-basement's DefaultClock under its minified name (e5.d_2), as a
// measurement client reads it; no member of it is called.
package e5;

public interface d_2 {
}
