/*
 * Adds interstitial ad handling to the browser fragment through one InterstitialAdManager, created
 * lazily by getAdLoader on first use. onReady asks it to preload, so an ad can be ready before
 * runAction hands it the caller's callback.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ads.admob.BannerAdViewWrapper;
import ads.admob.InterstitialAdManager;
import ads.bind.AdBinder;
import ads.bind.AdLoader;
import app.browser.BrowserFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdHostFragment extends BrowserFragment {

    public InterstitialAdManager adLoader;
    public BannerAdViewWrapper bannerBinder;

    @Override
    public final AdBinder getBannerBinder() {
        if (bannerBinder == null) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            bannerBinder = new BannerAdViewWrapper(ctx);
        }
        return bannerBinder;
    }

    @Override
    public final void onReady() {
        AdLoader loader = getAdLoader();
        if (loader != null) loader.preload();
    }

    @Override
    public final void runAction(Function0<Unit> callback) {
        AdLoader loader = getAdLoader();
        // The cast holds because getAdLoader only ever stores an InterstitialAdManager in
        // adLoader.
        if (loader != null) ((InterstitialAdManager) loader).showInterstitialOrRun(callback);
    }

    public final AdLoader getAdLoader() {
        // requireActivity throws unless the fragment is attached, so the first call must come
        // while it is.
        if (adLoader == null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String title = getInterstitialAdUnitId();
            adLoader = new InterstitialAdManager(activity, title);
        }
        return adLoader;
    }
}
