/*
 * Binds a standard banner into each of the host's top and bottom containers, reading the binding
 * through getBinding and each position's ad unit from the host.
 */
package app.ads;

import ads.admob.AdViewBinder;
import app.main.DualParamHostActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class DualParamBannerActivity extends DualParamHostActivity {

    @Override
    public final void setupBanners() {

        AdView topBanner = new AdView(this);
        topBanner.setAdSize(AdSize.BANNER);
        AdViewBinder.bindAdView(topBanner, getBinding().topContainer, this, getTopBannerAdUnit(), false);

        AdView bottomBanner = new AdView(this);
        bottomBanner.setAdSize(AdSize.BANNER);
        AdViewBinder.bindAdView(bottomBanner, getBinding().bottomContainer, this, getBottomBannerAdUnit(), false);
    }
}
