package ads.admob;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * 记录广告回调,加载成功后显示广告视图和容器
 */
public final class LoggingAdListener extends AdListener {
    public final AdView adView;
    public final ViewGroup container;
    public final String adUnitId;
    /**
     * adView and container may be null; each is made visible only when present.
     */
    public LoggingAdListener(String adUnitId, AdView adView, ViewGroup container) {
        super();
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Intrinsics.checkNotNullParameter("onAdLoaded " + adUnitId, "msg");

        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Intrinsics.checkNotNullParameter("onAdFailedToLoad " + adUnitId + ", error: " + error, "msg");

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Intrinsics.checkNotNullParameter("onAdImpression " + adUnitId, "msg");

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Intrinsics.checkNotNullParameter("onAdOpened " + adUnitId, "msg");

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Intrinsics.checkNotNullParameter("onAdClicked " + adUnitId, "msg");

    }

    @Override
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        Intrinsics.checkNotNullParameter("onAdSwipeGestureClicked " + adUnitId, "msg");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intrinsics.checkNotNullParameter("onAdClosed " + adUnitId, "msg");
    }
}
