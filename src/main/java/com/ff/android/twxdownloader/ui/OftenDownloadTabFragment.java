/*
 * Lists the authors that downloads came from and maps each author's short name to a profile link.
 */
package com.ff.android.twxdownloader.ui;

import app.ads.OftenDownloadAdFragment;

/**
 * The Home page's Often-downloaded tab: the authors downloaded from, with a banner below.
 */
public final class OftenDownloadTabFragment extends OftenDownloadAdFragment {

    /** An author's profile on the site, from their short name (none without one). */
    @Override
    public String getProfileUrl(String shortName) {
        // Worked: "abc" yields the site root plus "/abc"; an empty name yields null, so there is
        // no link.
        return shortName.isEmpty() ? null : "https://x.com/" + shortName;
    }

    /** Cells bind their avatars themselves; nothing else loads per cell. */
    @Override
    public void onVideosLoaded() {
    }
}
