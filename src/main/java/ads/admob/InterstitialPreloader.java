/*
 * Holds at most one loaded interstitial for an activity and ad unit, and fetches it through
 * InterstitialAd.load. InterstitialAdManager, FullScreenCallback and RetryPreloadAction read and
 * write its public fields directly. interstitialAd is the ready ad, prefetched marks a completed
 * load and retryCount counts failed retries.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import app.util.MainHandler;

public final class InterstitialPreloader {
    public final Activity activity;
    public final String adUnitId;
    public int retryCount;
    /**
     * Set only by a successful load; preload() returns at once while it is true.
     */
    public volatile boolean prefetched;
    public InterstitialAd interstitialAd;

    public InterstitialPreloader(Activity activity, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public final void preload() {
        Intrinsics.checkNotNullParameter("preloadFullAd hasPrefetched: " + this.prefetched, "msg");

        if (this.prefetched) {
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNull(request);
        InterstitialAd.load(activity, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                InterstitialPreloader.this.interstitialAd = interstitialAd;
                prefetched = true;
                // A success resets the retry count, so later failures get the full retry
                // allowance.
                retryCount = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Intrinsics.checkNotNullParameter("onAdFailedToLoad: " + adError, "msg");
                // On failure the ad is dropped and a RetryPreloadAction is posted through
                // MainHandler with 500L. That action stops once retryCount passes five.
                prefetched = false;
                interstitialAd = null;

                MainHandler.postDelayed(500L, new RetryPreloadAction(InterstitialPreloader.this));

            }
        });
    }
}
