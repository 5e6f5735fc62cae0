// Stand-in for a Google Analytics for Firebase measurement class (o5.h4_2), which no registry
// serves; no member of it is called.
package o5;

public class h4_2 {
}
