/*
 * Adds ad handling to the download list fragment by lazily building one banner binder and one
 * BannerAdLoader per fragment. The same loader serves the banner refresh path and the
 * deferred-action path, so whichever runs first creates it and the other reuses it.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ads.admob.BannerAdViewWrapper;
import ads.admob.InterstitialAdManager;
import ads.bind.AdBinder;
import app.downloads.DownloadListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdHostBase extends DownloadListFragment {

    public BannerAdViewWrapper bannerBinder;
    public BannerAdLoader bannerLoader;

    @Override
    public final AdBinder getBannerBinder() {
        // Built on the first request and then cached; requireContext throws if the fragment is not
        // attached, so the first call must come while it is.
        if (bannerBinder == null) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            bannerBinder = new BannerAdViewWrapper(ctx);
        }
        return bannerBinder;
    }

    @Override
    public final void onVisibleRefresh() {
        // Same lazy creation as in runDeferred, so either entry point can come first.
        if (bannerLoader == null) {
            FragmentActivity activity = requireActivity();
            String title = getInterstitialAdUnitId();
            bannerLoader = new BannerAdLoader(this, activity, title);
        }
        BannerAdLoader loader = bannerLoader;
        if (loader != null) {
            // Banners are added once per loader, because showBanners sets its shown flag on the
            // first call.
            loader.showBanners();
        }
    }

    @Override
    public final void runDeferred(Function0<Unit> callback) {
        if (bannerLoader == null) {
            FragmentActivity activity = requireActivity();
            String title = getInterstitialAdUnitId();
            bannerLoader = new BannerAdLoader(this, activity, title);
        }
        // BannerAdLoader extends InterstitialAdManager, so the interstitial path uses the
        // inherited logic of the same loader.
        InterstitialAdManager loader = bannerLoader;
        if (loader != null) {
            loader.showInterstitialOrRun(callback);
        }
    }
}
