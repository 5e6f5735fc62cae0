// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds), which no
// registry serves: the blank ads need no set-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK, which starts its set-up here.
     */
    public static void initialize(Context context) {
    }
}
