// Stand-in for the datatransport runtime's TransportContext under its minified name (not served).
package k4;

public abstract class s_2 {
}
