/*
 * Reacts to a shown interstitial's full-screen events by resetting the shared
 * InterstitialPreloader so another ad is fetched, and then runs the caller's action.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Function0<Unit> onDismiss;
    public final InterstitialPreloader preloader;

    public FullScreenCallback(InterstitialPreloader interstitialPreloader, ShowCallbackAction callbackAction) {
        this.preloader = interstitialPreloader;
        this.onDismiss = callbackAction;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad and prefetched lets preload() start a new request rather than return
        // early. The next load begins before onDismiss runs.
        this.preloader.interstitialAd = null;
        this.preloader.prefetched = false;
        this.preloader.retryCount = 0;
        this.preloader.preload();
        this.onDismiss.invoke();
    }

    /** An ad that cannot show is treated as dismissed, so the caller's action still runs. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        // An impression resets the retry budget, as a load success does.
        this.preloader.retryCount = 0;
    }

    @Override
    public void onAdClicked() {
    }
}
