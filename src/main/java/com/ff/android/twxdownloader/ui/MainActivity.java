/*
 * Supplies the main screen's pages as a list whose index is the page position. Each call builds
 * new fragment instances, and setupContent adds nothing.
 */
package com.ff.android.twxdownloader.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ads.EmptyAdActivity;

/**
 * The main screen: Home, Browser and Downloaded, in the order of the bottom navigation.
 */
public final class MainActivity extends EmptyAdActivity {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(new HomePageFragment());
        pages.add(new BrowserPageFragment());
        pages.add(new DownloadedPageFragment());
        return pages;
    }

    @Override
    public void setupContent() {
    }
}
