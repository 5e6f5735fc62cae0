/*
 * Holds the home page's views: a text input with download and paste buttons, an ad container, and
 * tabs over a pager. The constructor stores them in parameter order. Both buttons share a type, so
 * swapping their arguments still compiles but wires each field to the wrong button.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.lany192.edittext.ClearEditText;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of layout fragment_home.
 */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final AppCompatButton downloadButton;
    public final AppCompatButton pasteButton;
    public final ClearEditText searchInput;
    public final FrameLayout adContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public SearchBinding(ConstraintLayout root, AppCompatButton downloadButton, AppCompatButton pasteButton,
                         ClearEditText searchInput, FrameLayout adContainer, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.pasteButton = pasteButton;
        this.searchInput = searchInput;
        this.adContainer = adContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
