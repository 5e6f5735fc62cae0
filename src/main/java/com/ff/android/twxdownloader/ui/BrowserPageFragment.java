package com.ff.android.twxdownloader.ui;

import app.ads.AdHostFragment;

/**
 * The Browser page.
 */
public final class BrowserPageFragment extends AdHostFragment {

    @Override
    public void prepareDownload() {
    }
}
