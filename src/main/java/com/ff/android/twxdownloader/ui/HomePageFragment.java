/*
 * Supplies the Home page's two tabs. List position is tab position, with Downloading first, and
 * each call builds fresh fragment instances.
 */
package com.ff.android.twxdownloader.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ads.HomeAdFragment;

/**
 * The Home page, with its Downloading and Often-downloaded tabs.
 */
public final class HomePageFragment extends HomeAdFragment {

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(new DownloadingTabFragment());
        tabs.add(new OftenDownloadTabFragment());
        return tabs;
    }
}
