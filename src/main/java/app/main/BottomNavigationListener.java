/*
 * Maps a tapped menu item's id to its index in the host's static id list and moves the pager to
 * that page.
 */
package app.main;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Shows the page of the tapped bottom navigation item; the index in getNavigationItemIds is the
 * page. The host's PageChangeCallback then keeps the selection in step.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {

    public final NavigationHostActivity host;

    public final ViewPager2 viewPager;

    public BottomNavigationListener(NavigationHostActivity host, ViewPager2 viewPager) {
        this.host = host;
        this.viewPager = viewPager;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Example: with ids [a, b, c], tapping b gives page 1; an id not in the list gives -1.
        int page = NavigationHostActivity.getNavigationItemIds().indexOf(item.getItemId());
        if (page < 0) {
            // Returning false leaves the tapped item unselected, so the bar never shows an item
            // that has no page.
            return false;
        }
        viewPager.setCurrentItem(page);
        // Returning true marks the item selected; setCurrentItem with one argument scrolls
        // smoothly.
        return true;
    }
}
