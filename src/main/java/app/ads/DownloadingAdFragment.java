/*
 * Supplies DownloadingFragment's banner hooks: getBannerBinder creates one BannerAdViewWrapper on
 * its first call and returns that same one afterwards, and onViewReady builds a standard-size
 * AdView and has AdViewBinder.bindAdView place it in the bottom container with getBannerAdUnit's
 * pair.
 */
package app.ads;

import android.content.Context;

import ads.admob.AdViewBinder;
import ads.admob.BannerAdViewWrapper;
import ads.bind.AdBinder;
import app.ui.download.DownloadingFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment host that adds one standard banner to a RelativeLayout container and keeps one lazily
 * built binder.
 */
public abstract class DownloadingAdFragment extends DownloadingFragment {

    /**
     * Stays null until getBannerBinder first runs; code reading the field directly can see null.
     */
    public BannerAdViewWrapper bannerBinder;

    @Override
    public final AdBinder getBannerBinder() {
        // requireContext throws when detached, so the first call must come while the fragment is
        // attached.
        if (bannerBinder == null) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            bannerBinder = new BannerAdViewWrapper(ctx);
        }
        return bannerBinder;
    }

    @Override
    public final void onViewReady() {
        // requireContext also throws here if onViewReady runs while the fragment is detached.
        AdView banner = new AdView(requireContext());
        banner.setAdSize(AdSize.BANNER);
        // A new AdView is created on each call to onViewReady.
        AdViewBinder.bindAdView(banner, getBinding().flAdContainerBottom, this, getBannerAdUnit(), false);
    }
}
