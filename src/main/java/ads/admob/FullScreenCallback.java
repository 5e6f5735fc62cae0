package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Function0<Unit> $onDismiss;
    public final InterstitialPreloader this$0;

    public FullScreenCallback(InterstitialPreloader interstitialPreloader, ShowCallbackAction callbackAction) {
        this.this$0 = interstitialPreloader;
        this.$onDismiss = callbackAction;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.this$0.interstitialAd = null;
        this.this$0.prefetched = false;
        this.this$0.retryCount = 0;
        this.this$0.preload();
        this.$onDismiss.invoke();
    }

    /** An ad that cannot show is treated as dismissed, so the caller's action still runs. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        this.this$0.retryCount = 0;
    }

    @Override
    public void onAdClicked() {
    }
}
