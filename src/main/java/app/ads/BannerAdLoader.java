/*
 * Extends the interstitial manager with a one-time banner setup for an AdHostBase. It places a
 * large banner in the host's bottom container and a standard banner in its top container.
 */
package app.ads;

import ads.admob.AdViewBinder;
import ads.admob.InterstitialAdManager;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader extends InterstitialAdManager {

    public final AdHostBase host;

    public BannerAdLoader(AdHostBase host, FragmentActivity activity, String adUnitId) {
        super(activity, adUnitId);
        this.host = host;
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    public final void showBanners() {
        // enabled and shown come from the superclass; setting shown before binding means repeated
        // calls add no further views.
        if (enabled && !shown) {
            shown = true;
            AdView largeBanner = new AdView(host.requireContext());
            largeBanner.setAdSize(AdSize.LARGE_BANNER);
            AdViewBinder.bindAdView(largeBanner, host.binding.flAdContainerBottom, host, host.getBottomBannerAdUnit(), false);

            AdView banner = new AdView(host.requireContext());
            banner.setAdSize(AdSize.BANNER);
            AdViewBinder.bindAdView(banner, host.binding.flAdContainerTop, host, host.getTopBannerAdUnit(), false);
        }
    }
}
