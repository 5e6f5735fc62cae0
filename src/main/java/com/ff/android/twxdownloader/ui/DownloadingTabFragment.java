package com.ff.android.twxdownloader.ui;

import app.ads.RelativeBannerActivity;

/**
 * The Home page's Downloading tab: the running downloads with a banner below.
 */
public final class DownloadingTabFragment extends RelativeBannerActivity {

    /** Rows bind their covers themselves; nothing else loads per row. */
    @Override
    public void loadItems() {
    }
}
