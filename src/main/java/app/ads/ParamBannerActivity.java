/*
 * Binds a standard banner into each of the host's top and bottom containers, with a separate ad
 * unit for each position.
 */
package app.ads;

import ads.admob.AdViewBinder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.main.ParamHostActivity;

public abstract class ParamBannerActivity extends ParamHostActivity {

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
