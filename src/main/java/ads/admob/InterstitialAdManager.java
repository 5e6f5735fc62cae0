/*
 * Owns one lazily created InterstitialPreloader for an activity and ad unit, and either shows its
 * loaded ad or runs the caller's action straight away. preload() creates the preloader on first
 * use. When an ad is ready, showInterstitialOrRun hands the action to FullScreenCallback, so it
 * runs on dismissal or on failure to show. Otherwise it runs the action and asks for a new ad.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.bind.AdLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// 全屏插屏广告的预加载与展示
public class InterstitialAdManager implements AdLoader {

    public final Activity activity;
    public final String adUnitId;
    public final boolean enabled = true;
    /**
     * Null until preload() is first called.
     */
    public InterstitialPreloader preloader;
    public boolean shown = false;


    public InterstitialAdManager(Activity activity, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void preload() {
        if (!enabled) return;
        if (preloader == null) {
            preloader = new InterstitialPreloader(activity, adUnitId);
        }
        if (preloader != null) {
            preloader.preload();
        }
    }

    /**
     * Runs the callback at once when no ad is loaded, or only after the ad is dismissed (or fails
     * to show), never both.
     */
    public final void showInterstitialOrRun(Function0<Unit> callback) {
        if (!enabled) {
            callback.invoke();
            return;
        }
        // With no preloader yet, unit stays null. The final branch then runs the callback and
        // creates the preloader through preload().
        InterstitialPreloader current = this.preloader;

        Unit unit = null;
        if (current != null) {
            ShowCallbackAction showCallback = new ShowCallbackAction(callback);
            InterstitialAd ad = current.interstitialAd;
            if (ad == null) {
                // 没有已加载的广告:直接执行回调并重新预加载
                current.prefetched = false;
                showCallback.invoke();
                current.preload();
            } else {
                ad.setFullScreenContentCallback(new FullScreenCallback(current, showCallback));
                InterstitialAd loadedAd = current.interstitialAd;
                if (loadedAd != null) {
                    loadedAd.show(current.activity);
                    // prefetched is cleared once the ad is shown, so a later preload() call is not
                    // skipped.
                    current.prefetched = false;
                }
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            callback.invoke();
            preload();
        }
    }

}
