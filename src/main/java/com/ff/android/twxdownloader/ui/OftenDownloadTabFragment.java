package com.ff.android.twxdownloader.ui;

import app.ads.BannerActivity;

/**
 * The Home page's Often-downloaded tab.
 */
public final class OftenDownloadTabFragment extends BannerActivity {

    @Override
    public void onVideosLoaded() {
    }
}
