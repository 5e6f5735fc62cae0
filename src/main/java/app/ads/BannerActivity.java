package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.admob.AdViewBinder;
import ads.admob.BannerAdViewWrapper;
import ads.bind.AdBinder;
import config.AdConfig;
import app.ui.download.HomeOftenDownloadFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment host with one standard banner in a RelativeLayout and a single binder built on first
 * request.
 */
public abstract class BannerActivity extends HomeOftenDownloadFragment {

    public BannerAdViewWrapper contextHelper;

    @Override
    public final AdBinder getAdConfig() {
        // Created once; later calls return the same binder. Calling before attach throws from
        // requireContext.
        if (contextHelper == null) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            contextHelper = new BannerAdViewWrapper(ctx);
        }
        return contextHelper;
    }

    @Override
    public final void onContentReady() {
        int defaultInt = AdConfig.VALUE;
        AdView banner = new AdView(requireContext());
        banner.setAdSize(AdSize.BANNER);
        // Each call creates and binds a new AdView.
        AdViewBinder.bindAdView(banner, (RelativeLayout) binding.flAdContainerBottom, this, getAdDefaults(), false);
    }
}
