// Stand-in for a Google Analytics for Firebase measurement flag holder
// (com.google.android.gms.internal.measurement.y9_2), which no registry serves: its supplier hands
// out a flag set whose value is 0.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class y9_2 {

    /** The supplier of the flag set. */
    public static final Supplier<ba_2> q = () -> () -> 0L;

    private y9_2() {
    }
}
