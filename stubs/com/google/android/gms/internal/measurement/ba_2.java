// Stand-in for a Google Analytics for Firebase measurement flag set
// (com.google.android.gms.internal.measurement.ba_2), which no registry serves.
package com.google.android.gms.internal.measurement;

public interface ba_2 {

    /** The flag's value. */
    long l();

    /** Another flag of the set; the stand-in's flags are off. */
    default boolean zza() {
        return false;
    }
}
