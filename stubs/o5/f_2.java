// Stand-in for a Google Play services interface (o5.f_2) that R8 merged into the app's
// ParcelWriter; no member of it is called.
package o5;

public interface f_2 {
}
