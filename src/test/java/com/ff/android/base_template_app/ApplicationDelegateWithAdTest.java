/*
 * Checks that an app-open ad loaded while the first activity is up is shown when the app comes
 * back from the background. ApplicationDelegateWithAd.INSTANCE is registered both for activity
 * callbacks and as a process lifecycle observer, and the AppOpenAdManager is handed to it through
 * a static field. The activity is then stopped and restarted so that the whole process leaves the
 * foreground and returns to it.
 */
package com.ff.android.base_template_app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import ads.admob.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ApplicationDelegateWithAdTest {

    @Test
    public void appOpenAdLoadedOnSplashIsShownWhenTheAppReturnsToTheForeground() {
        // Robolectric starts no content providers: start the one that tracks the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ApplicationDelegateWithAd.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationDelegateWithAd.INSTANCE);
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        AppOpenAdManager manager = new AppOpenAdManager("unit");
        manager.loadAd(splash.get());
        ApplicationDelegateWithAd.appOpenAdManager = manager;
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());

        splash.pause().stop();
        // ProcessLifecycleOwner posts its stop event with a short delay after the last activity
        // stops, so one second of simulated time lets the process reach the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.restart().resume();
        assertTrue(manager.isShowingAd);

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        // After the shown ad is dismissed, a different AppOpenAd instance is loaded, so an ad is
        // ready again for the next return.
        assertNotSame(loaded, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
