/*
 * Places one standard banner in the host's banner container, using the host's single banner ad
 * unit.
 */
package app.ads;

import ads.admob.AdViewBinder;
import app.main.StandardHostActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class StandardBannerActivity extends StandardHostActivity {

    @Override
    public final void setupBanners() {
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.BANNER);
        AdViewBinder.bindAdView(banner, getBinding().bannerContainer, this, getBannerAdUnit(), false);
    }
}
