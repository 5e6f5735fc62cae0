// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.appopen.AppOpenAd), which no
// registry serves: a blank app-open ad. A load always succeeds; show reports the ad shown and
// then dismissed, each on the main looper as the SDK does.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        // Always reports a loaded ad with no request, where the SDK may call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        // Nothing appears on screen: show, impression and dismissal are reported at once, while
        // the SDK waits for the user to close the ad.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        mainHandler.post(callback::onAdDismissedFullScreenContent);
    }
}
