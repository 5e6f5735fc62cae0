package com.ff.android.twxdownloader.ui;

import app.ads.RelativeBannerActivity;

/**
 * The Home page's Downloading tab.
 */
public final class DownloadingTabFragment extends RelativeBannerActivity {

    @Override
    public void loadItems() {
    }
}
