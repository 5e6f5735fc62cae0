/*
 * Fills HomeOftenDownloadFragment's banner hooks: getBannerBinder creates one BannerAdViewWrapper
 * from the context and then reuses it, and onContentReady builds a standard-size AdView and has
 * AdViewBinder.bindAdView place it in binding.flAdContainerBottom with getBannerAdUnit's pair.
 */
package app.ads;

import android.content.Context;

import ads.admob.AdViewBinder;
import ads.admob.BannerAdViewWrapper;
import ads.bind.AdBinder;
import app.ui.download.HomeOftenDownloadFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment host with one standard banner in a RelativeLayout and a single binder built on first
 * request.
 */
public abstract class OftenDownloadAdFragment extends HomeOftenDownloadFragment {

    /**
     * Null until getBannerBinder's first call; reading the field directly may give null.
     */
    public BannerAdViewWrapper bannerBinder;

    @Override
    public final AdBinder getBannerBinder() {
        // Created once; later calls return the same binder. Calling before attach throws from
        // requireContext.
        if (bannerBinder == null) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            bannerBinder = new BannerAdViewWrapper(ctx);
        }
        return bannerBinder;
    }

    @Override
    public final void onContentReady() {
        // requireContext throws if onContentReady runs while the fragment is detached.
        AdView banner = new AdView(requireContext());
        banner.setAdSize(AdSize.BANNER);
        // Each call creates and binds a new AdView.
        AdViewBinder.bindAdView(banner, binding.flAdContainerBottom, this, getBannerAdUnit(), false);
    }
}
