/*
 * Attaches a ready-made AdView to a container, ties it to a lifecycle owner and starts loading it.
 * adType carries the ad unit id as its first value and a log tag as its second. lifecycleOwner and
 * viewGroup may be null; when they are, the observer or the view attachment is skipped.
 */
package ads.admob;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ff.android.ads_google_admod.AdViewLifecycleObserver;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class AdViewBinder {

    public static void bindAdView(AdView adView, ViewGroup viewGroup,
                                  LifecycleOwner lifecycleOwner, Pair adType, boolean matchParent) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                // The observer receives adType and the view itself, and it is registered before
                // any ad request is made.
                lifecycle.addObserver(new AdViewLifecycleObserver(adType, adView));
            }
        }
        // matchParent gives full width with wrapped height, otherwise wrapped width with full
        // height.
        if (matchParent) {
            if (viewGroup != null) {
                viewGroup.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            if (viewGroup != null) {
                viewGroup.addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // The unit id and the listener are both set before loadAd. The request therefore uses this
        // unit, and its results reach LoggingAdListener, which makes the view and container
        // visible on success.
        adView.setAdUnitId((String) adType.getFirst());

        AdListener loggingAdListener = new LoggingAdListener((String) adType.getSecond(), adView, viewGroup);
        adView.setAdListener(loggingAdListener);

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        adView.loadAd(adRequest);
    }

}
