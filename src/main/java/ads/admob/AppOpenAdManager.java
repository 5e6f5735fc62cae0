package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds at most one loaded app open ad. The two flags stop a second load from starting while one
 * is in flight, and stop a second show while one is on screen.
 */
public final class AppOpenAdManager {

    public interface DismissCallback {

        void onDismissed();
    }

    public AppOpenAd appOpenAd = null;

    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public final String adUnitId;

    /**
     * An ad older than 1000 * 3600 * 4 = 14,400,000 ms (four hours) counts as unavailable even
     * while appOpenAd is still set.
     */
    public final boolean isAdAvailable() {
        // Check if ad exists and can be shown.
        return (this.appOpenAd != null) && (new Date().getTime() - this.loadTime < (1000 * 3600 * 4));
    }

    public final void loadAd(Activity activity) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (this.isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the request starts, so repeat calls return early until one of the load
        // callbacks clears it.
        this.isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.

                        AppOpenAdManager.this.appOpenAd = ad;
                        AppOpenAdManager.this.isLoadingAd = false;
                        // This stamp is what the four-hour age check in isAdAvailable measures
                        // from.
                        AppOpenAdManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.

                        AppOpenAdManager.this.isLoadingAd = false;
                    }
                };
        AppOpenAd.load(activity, this.adUnitId, request, loadCallback);
    }

    public final void showAdIfAvailable(Activity activity, DismissCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (this.isShowingAd) {
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            // With no usable ad, the caller is released at once rather than waiting for a load.
            // The load is then only for a later call.
            callback.onDismissed();
            loadAd(activity);
            return;
        }

        AppOpenAd currentAd = this.appOpenAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.

                            AppOpenAdManager.this.appOpenAd = null;
                            // Both fields are cleared before loadAd runs. Otherwise it would still
                            // see an ad or a show in progress.
                            AppOpenAdManager.this.isShowingAd = false;

                            callback.onDismissed();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.

                            AppOpenAdManager.this.appOpenAd = null;
                            AppOpenAdManager.this.isShowingAd = false;

                            callback.onDismissed();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

        }
        // Set before show, so re-entrant calls return early. It is cleared only by the dismiss or
        // failed-to-show callbacks.
        this.isShowingAd = true;
        AppOpenAd adToShow = this.appOpenAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }

    }

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
