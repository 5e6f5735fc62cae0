/*
 * Singleton that records the most recently started activity and shows an app-open ad when its
 * ON_START lifecycle event fires. Activity callbacks only store the started activity; every other
 * callback is empty. onMoveToForeground needs both currentActivity and appOpenAdManager to be set.
 * Setting appOpenAdManager to null turns the ad off. The companion adapter class dispatches the
 * annotated ON_START method.
 */
package com.ff.android.base_template_app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.admob.AppOpenAdManager;
import ads.admob.NoOpDismissCallback;

public final class ApplicationDelegateWithAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Overwritten on each onActivityStarted and never cleared in this class, so it holds the last
     * activity that started.
     */
    public static Activity currentActivity; /* Save to show ads */
    public static AppOpenAdManager appOpenAdManager = null; /* Null for disable ad */

    /**
     * The private constructor below makes this the only instance, so register this object for both
     * the activity callbacks and the lifecycle observer.
     */
    public static final ApplicationDelegateWithAd INSTANCE = new ApplicationDelegateWithAd();
    private ApplicationDelegateWithAd() {}

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Keeps the activity that the foreground ad will be shown on.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity != null && appOpenAdManager != null) {
            // The dismiss callback does nothing, so dismissing the ad triggers no follow-up here.
            appOpenAdManager.showAdIfAvailable(currentActivity, new NoOpDismissCallback());
        }
    }
}
