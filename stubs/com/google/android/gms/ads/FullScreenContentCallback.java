// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback),
// which no registry serves: a full-screen ad's callbacks, all empty by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
