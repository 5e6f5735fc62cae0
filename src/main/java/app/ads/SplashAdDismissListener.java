/*
 * Navigates to the main screen once the app-open ad is dismissed, posting the navigation to the
 * main handler instead of running it inside the callback.
 */
package app.ads;

import ads.admob.AppOpenAdManager;
import app.util.MainHandler;

public final class SplashAdDismissListener implements AppOpenAdManager.DismissCallback {

    public final SplashActivityBase activity;

    public SplashAdDismissListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        MainHandler.post(new SplashNavigationAction(activity));
    }
}
