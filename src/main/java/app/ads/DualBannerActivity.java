/*
 * Fills the dual-banner host's top and bottom containers with one standard banner each, using a
 * separate ad unit for each position.
 */
package app.ads;

import android.widget.RelativeLayout;

import ads.admob.AdViewBinder;
import app.host.DualBannerHostActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class DualBannerActivity extends DualBannerHostActivity {

    @Override
    public final void setupBanners() {

        AdView topBanner = new AdView(this);
        topBanner.setAdSize(AdSize.BANNER);
        // Both containers are cast to RelativeLayout, so the layout must declare them as that type
        // or the cast throws.
        AdViewBinder.bindAdView(topBanner, (RelativeLayout) binding.topContainer, this, getTopBannerAdUnit(), false);

        AdView bottomBanner = new AdView(this);
        bottomBanner.setAdSize(AdSize.BANNER);
        AdViewBinder.bindAdView(bottomBanner, (RelativeLayout) binding.bottomContainer, this, getBottomBannerAdUnit(), false);
    }
}
