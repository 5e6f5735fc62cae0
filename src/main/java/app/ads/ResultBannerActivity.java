/*
 * Fills the result host's top and bottom containers with one standard banner each, using a
 * separate ad unit for each position.
 */
package app.ads;

import android.widget.RelativeLayout;

import ads.admob.AdViewBinder;
import app.main.HostActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class ResultBannerActivity extends HostActivity {

    @Override
    public final void setupBanners() {

        AdView topBanner = new AdView(this);
        topBanner.setAdSize(AdSize.BANNER);
        // Both containers are cast to RelativeLayout, so the layout must declare them as that type
        // or the cast throws.
        AdViewBinder.bindAdView(topBanner, (RelativeLayout) getBinding().topContainer, this, getTopBannerAdUnit(), false);

        AdView bottomBanner = new AdView(this);
        bottomBanner.setAdSize(AdSize.BANNER);
        AdViewBinder.bindAdView(bottomBanner, (RelativeLayout) getBinding().bottomContainer, this, getBottomBannerAdUnit(), false);
    }
}
