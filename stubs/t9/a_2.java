// Stand-in for a dagger/javax.inject Provider under its minified name (t9.a_2), as Firebase's
// generated factories use it.
package t9;

public interface a_2 {

    Object get();
}
