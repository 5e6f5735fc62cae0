/*
 * A no-argument action that counts one retry on an InterstitialPreloader and calls preload() again
 * while the count is at most five.
 */
package ads.admob;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RetryPreloadAction extends Lambda implements Function0 {
    public final InterstitialPreloader preloader;

    public RetryPreloadAction(InterstitialPreloader interstitialPreloader) {
        super(0);
        this.preloader = interstitialPreloader;
    }


    @Override
    public final Object invoke() {
        this.preloader.retryCount = this.preloader.retryCount + 1;
        Intrinsics.checkNotNullParameter("retryPreload current count: " + this.preloader.retryCount, "msg");
        // After a first failed load, the counts 1 to 5 each trigger a preload, so at most five
        // retries follow. The sixth failure ends the chain until something resets retryCount.
        if (this.preloader.retryCount <= 5) {
            this.preloader.preload();
        }
        return Unit.INSTANCE;
    }
}
