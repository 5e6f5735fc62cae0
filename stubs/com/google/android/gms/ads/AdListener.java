// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener), which no
// registry serves: a banner's callbacks, all empty by default.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zza;

public abstract class AdListener implements zza {

    @Override
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
