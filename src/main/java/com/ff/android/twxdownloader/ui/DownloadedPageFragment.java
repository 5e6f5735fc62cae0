/*
 * Shows saved downloads; loading is handed to the inherited view model.
 */
package com.ff.android.twxdownloader.ui;

import app.ads.AdHostBase;

/**
 * The Downloaded page.
 */
public final class DownloadedPageFragment extends AdHostBase {

    @Override
    public void loadData() {
        viewModel.loadDownloads();
    }
}
