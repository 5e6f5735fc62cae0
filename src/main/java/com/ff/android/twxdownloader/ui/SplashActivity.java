package com.ff.android.twxdownloader.ui;

import app.ads.SplashActivityBase;

/**
 * The launcher: shows the app-open ad when one is ready, then opens MainActivity.
 */
public final class SplashActivity extends SplashActivityBase {

    /** Nothing to load before the app-open ad. */
    @Override
    public void preloadAd() {
    }
}
