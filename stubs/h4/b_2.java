// Stand-in for Google datatransport's Encoding under its minified name (not served).
package h4;

public final class b_2 {

    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
