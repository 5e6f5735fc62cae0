// Stand-in for the Google Mobile Ads SDK's debug logger (com.google.android.gms.internal.ads.m40),
// which no registry serves.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class m40 {

    private m40() {
    }

    /** Logs a debug message. */
    public static void zze(String message) {
        Log.d("Ads", message);
    }
}
