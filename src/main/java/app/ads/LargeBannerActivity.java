/*
 * Places one large banner in the host's banner container, using the host's single banner ad unit.
 */
package app.ads;

import ads.admob.AdViewBinder;
import app.main.LargeHostActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class LargeBannerActivity extends LargeHostActivity {

    @Override
    public final void setupBanners() {
        AdView largeBanner = new AdView(this);
        largeBanner.setAdSize(AdSize.LARGE_BANNER);
        AdViewBinder.bindAdView(largeBanner, getBinding().bannerContainer, this, getBannerAdUnit(), false);
    }
}
