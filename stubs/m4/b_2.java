// Stand-in for a Firebase components Provider interface under its minified name (m4.b_2).
package m4;

public interface b_2 {

    Object get();
}
