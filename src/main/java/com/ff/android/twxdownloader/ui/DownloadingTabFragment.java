package com.ff.android.twxdownloader.ui;

import app.ads.DownloadingAdFragment;

/**
 * The Home page's Downloading tab: the running downloads with a banner below.
 */
public final class DownloadingTabFragment extends DownloadingAdFragment {

    /** The running downloads reach the list through the shared view model; nothing else loads. */
    @Override
    public void loadItems() {
    }
}
