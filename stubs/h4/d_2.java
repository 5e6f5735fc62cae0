// Stand-in for Google datatransport's Priority under its minified name (not served).
package h4;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
