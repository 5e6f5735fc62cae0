/*
 * Ties a banner ad view's resume, pause and destroy calls to an AndroidX lifecycle.
 * attachLifecycle registers the shared observer on the owner's lifecycle at most once per wrapper,
 * guarded by the bound flag. Each observer callback casts this wrapper to BannerAdViewWrapper, so
 * a subclass must be one, and it reads that class's adView. A null adView is skipped. The state
 * field holds one of five singleton AdState markers and starts at DefaultState; nothing in this
 * class changes it.
 */
package com.ff.android.ad_api;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.BaseAdView;

import ads.admob.BannerAdViewWrapper;
import ads.bind.AdBinder;

public abstract class BaseAdViewWrapperWithLifecycle implements AdBinder {

    /**
     * Starts at the default marker; callers compare against the INSTANCE singletons.
     */
    public AdState state = AdState.DefaultState.INSTANCE;

    /**
     * Each subclass exposes a single shared INSTANCE, so a state can be tested with == against
     * that instance or with instanceof.
     */
    public abstract static class AdState {

        public static final class DefaultState extends AdState {
            public static final DefaultState INSTANCE = new DefaultState();
        }

        public static final class ResumedState extends AdState {
            public static final ResumedState INSTANCE = new ResumedState();
        }

        public static final class PausedState extends AdState {
            public static final PausedState INSTANCE = new PausedState();
        }

        public static final class DestroyedState extends AdState {
            public static final DestroyedState INSTANCE = new DestroyedState();
        }

        public static final class FailedState extends AdState {
            public static final FailedState INSTANCE = new FailedState();
        }
    }

    /**
     * TAG
     */
    public String tag = "";
    /**
     * has added observer
     */
    public boolean bound = false;
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            // the ad view is held by the banner wrapper subclass
            BaseAdView adView = ((BannerAdViewWrapper) BaseAdViewWrapperWithLifecycle.this).adView;
            if (adView != null) {
                adView.resume();
            }
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            BaseAdView adView = ((BannerAdViewWrapper) BaseAdViewWrapperWithLifecycle.this).adView;
            if (adView != null) {
                adView.pause();
            }
        }

        // Stopping leaves the ad view untouched; only resume, pause and destroy reach it.
        @Override
        public void onStop(LifecycleOwner owner) {
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            BaseAdView adView = ((BannerAdViewWrapper) BaseAdViewWrapperWithLifecycle.this).adView;
            if (adView != null) {
                adView.destroy();
            }
        }
    };

    @Override
    public final void attachLifecycle(LifecycleOwner lifecycleOwner) {
        // The flag is set before the lifecycle is looked up and is never cleared here, so only the
        // first owner passed is observed, even if its lifecycle was null.
        if (bound) {
            return;
        }
        bound = true;

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
