/*
 * Ties one AdView to a lifecycle: once it is added as an observer, the owner's resume, pause and
 * destroy events reach the ad view in step.
 */
package com.ff.android.ads_google_admod;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;

import kotlin.Pair;

/**
 * Observer for one AdView fixed at construction. Its callbacks forward to resume, pause and
 * destroy, and do nothing when the view is null.
 */
public final class AdViewLifecycleObserver implements DefaultLifecycleObserver {
    public final AdView adView;
    public final Pair<String, String> tags;

    public AdViewLifecycleObserver(Pair<String, String> tags, AdView adView) {
        this.tags = tags;
        this.adView = adView;
    }

    /**
     * There is no state check, so each repeated event repeats the call on the ad view.
     */
    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * adView is final, so one observer instance serves only the view it was built with and cannot
     * be pointed at a new one.
     */
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        if (adView != null) {
            adView.destroy();
        }
    }
}
