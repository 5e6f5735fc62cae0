/*
 * Wires HomeFragment's ad hooks to one InterstitialAdManager and one large banner. getAdLoader
 * builds the manager on its first call from the activity and getInterstitialAdUnitId and returns
 * it from then on; onInit calls it early to preload, and runAfterPermission hands its callback to
 * showInterstitialOrRun. onBeforeViewCreated binds a LARGE_BANNER AdView into binding.adContainer.
 */
package app.ads;

import ads.admob.AdViewBinder;
import ads.admob.InterstitialAdManager;
import ads.bind.AdLoader;
import androidx.fragment.app.FragmentActivity;
import app.download.HomeFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment host with a lazily built interstitial manager and one large banner in a FrameLayout
 * container.
 */
public abstract class HomeAdFragment extends HomeFragment {

    /**
     * Null until getAdLoader's first call; after that every caller shares this one manager.
     */
    public InterstitialAdManager adLoader;

    @Override
    public final void onInit() {
        AdLoader loader = getAdLoader();
        // The first call creates the loader, so it already exists when runAfterPermission needs
        // it, provided the fragment is attached.
        if (loader != null) loader.preload();
    }

    @Override
    public final void onBeforeViewCreated() {
        AdView largeBanner = new AdView(requireContext());
        largeBanner.setAdSize(AdSize.LARGE_BANNER);
        // A fresh AdView is built on every call; nothing here stops a second bind.
        AdViewBinder.bindAdView(largeBanner, binding.adContainer, this, getBannerAdUnit(), false);
    }

    @Override
    public final void runAfterPermission(Function0<Unit> callback) {
        AdLoader loader = getAdLoader();
        // The cast holds because getAdLoader only stores an InterstitialAdManager.
        if (loader != null) ((InterstitialAdManager) loader).showInterstitialOrRun(callback);
    }

    /**
     * When it returns, the result is non-null: the branch fills the field, and requireActivity
     * throws rather than returning null while detached.
     */
    public final AdLoader getAdLoader() {
        if (adLoader == null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The unit id is read once, at creation; later changes to getInterstitialAdUnitId are
            // not picked up.
            String source = getInterstitialAdUnitId();
            adLoader = new InterstitialAdManager(activity, source);
        }
        return adLoader;
    }
}
