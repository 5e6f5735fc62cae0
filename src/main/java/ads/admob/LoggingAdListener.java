/*
 * An AdListener for a bound AdView that makes the view and its container visible once an ad loads.
 * Every other callback only passes to the superclass and builds a message with the tag.
 */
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
    /**
     * adView and container may be null; each is checked before its visibility changes.
     */
    public final AdView adView;
    public final ViewGroup container;
    /**
     * The tag is the second value of the adType pair given to AdViewBinder, and it only appears in
     * messages.
     */
    public final String tag;
    public LoggingAdListener(String tag, AdView adView, ViewGroup container) {
        super();
        this.tag = tag;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Intrinsics.checkNotNullParameter("onAdLoaded " + tag, "msg");

        // Only success changes visibility; a failed load leaves both views as they were.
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
        Intrinsics.checkNotNullParameter("onAdFailedToLoad " + tag + ", error: " + error, "msg");

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Intrinsics.checkNotNullParameter("onAdImpression " + tag, "msg");

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Intrinsics.checkNotNullParameter("onAdOpened " + tag, "msg");

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Intrinsics.checkNotNullParameter("onAdClicked " + tag, "msg");

    }

    @Override
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        Intrinsics.checkNotNullParameter("onAdSwipeGestureClicked " + tag, "msg");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intrinsics.checkNotNullParameter("onAdClosed " + tag, "msg");
    }
}
