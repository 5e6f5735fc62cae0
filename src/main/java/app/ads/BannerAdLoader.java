package app.ads;

import android.widget.RelativeLayout;

import ads.admob.AdViewBinder;
import ads.admob.InterstitialAdManager;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial manager that also places the large and standard banners of its host fragment.
 */
public final class BannerAdLoader extends InterstitialAdManager {

    public final AdHostBase host;

    public BannerAdLoader(AdHostBase host, FragmentActivity activity, String str) {
        super(activity, str);
        this.host = host;
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    public final void showBanners() {
        // The shown flag makes banner setup one-shot per loader, so repeated visibility refreshes
        // add no further ad views.
        if (enabled && !shown) {
            shown = true;
            final AdHostBase home = host;
            AdView largeBanner = new AdView(home.requireContext());
            largeBanner.setAdSize(AdSize.LARGE_BANNER);
            AdViewBinder.bindAdView(largeBanner, (RelativeLayout) home.binding.flAdContainerBottom, home, home.getFooterTexts(), false);

            // Each slot gets its own AdView because one view can have only one parent.
            AdView banner = new AdView(home.requireContext());
            banner.setAdSize(AdSize.BANNER);
            AdViewBinder.bindAdView(banner, (RelativeLayout) home.binding.flAdContainerTop, home, home.getPrimaryTexts(), false);
        }
    }
}
