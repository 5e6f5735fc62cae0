/*
 * Creates a standard banner AdView for a given ad unit, loads it, and puts it into a container
 * only once an ad has arrived. bindView stores the pair's second value as tag and uses the state
 * field to refuse rebinding. It then builds the view and attaches an anonymous listener that moves
 * state on success or failure. The view lives in the adView field and is created anew on each
 * accepted bind.
 */
package ads.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ff.android.ad_api.BaseAdViewWrapperWithLifecycle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import unnamed.InstallerHelper;

/**
 * Banner 封装,管理生命周期,加载广告
 */
public final class BannerAdViewWrapper extends BaseAdViewWrapperWithLifecycle {

    /**
     * Replaced on every accepted bindView call; null until the first one.
     */
    public AdView adView;
    public final Context context;
    public BannerAdViewWrapper(Context context) {
        this.context = context;
    }

    @Override
    public final void bindView(ViewGroup group, Pair<String, String> adPair) {
        Intrinsics.checkNotNullParameter(adPair, "adPair");
        tag = adPair.getSecond();
        InstallerHelper.appendChecked(new StringBuilder("bindAdViewIdAndLoad "), tag, "msg");
        // Rebinding is refused while state is DestroyedState or PausedState. DestroyedState is set
        // just below while a request is in flight, and onAdLoaded sets PausedState. After
        // FailedState or any other state, a new view is built.
        if (Intrinsics.areEqual(state, AdState.DestroyedState.INSTANCE) || Intrinsics.areEqual(state, AdState.PausedState.INSTANCE)) {
            Intrinsics.checkNotNullParameter("bindAdViewIdAndLoad " + tag + " loading or load success, return", "msg");
            return;
        }
        state = AdState.DestroyedState.INSTANCE;

        // context is only checked here, not in the constructor, so a null context fails at bind
        // time before any view is built.
        Intrinsics.checkNotNull(context);
        adView = new AdView(context);
        InstallerHelper.appendChecked(new StringBuilder("bindAdViewIdAndLoad, load ads "), tag, "msg");
        // Size and unit id are set before the listener is attached and before loadAd runs.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adPair.getFirst());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                InstallerHelper.appendChecked(new StringBuilder("onAdLoaded "), tag, "msg");
                // From here on, PausedState keeps later bindView calls from replacing this loaded
                // banner.
                state = AdState.PausedState.INSTANCE;
                // The view joins the container only after a successful load. If the container is
                // null, the ad still loads but is attached nowhere.
                if (group != null) {
                    group.addView(adView);
                }
                if (group != null) {
                    group.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError p0) {
                super.onAdFailedToLoad(p0);
                Intrinsics.checkNotNullParameter("onAdFailedToLoad " + tag + ", error: " + p0, "msg");
                // FailedState lets the next bindView build and load a fresh view.
                state = AdState.FailedState.INSTANCE;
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
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        if (adView != null) {
            adView.loadAd(adRequest);
        }
    }

}
