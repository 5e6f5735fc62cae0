// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdLoadCallback), which no
// registry serves: the load callbacks of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
