// Stand-in for a Google Analytics for Firebase measurement interface (o5.s2_2), which no registry
// serves: a flag value supplier.
package o5;

public interface s2_2 {

    /** The flag's value. */
    Object zza_3();
}
