/*
 * Holds activity_main's views as final fields set once by the constructor, so a screen reaches
 * each view without repeated lookups.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ff.android.widget.StateImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of activity_main.
 */
public final class ActivityBinding {
    /**
     * rootView and drawerLayout are both DrawerLayout. The constructor stores whatever it is
     * passed, so they may be one view.
     */
    public final DrawerLayout rootView;
    public final BottomNavigationView bottomNavView;
    public final DrawerLayout drawerLayout;
    public final FrameLayout flAdContainer;
    /**
     * Both toolbar icons are StateImageView, so they dim to 0.6 alpha while pressed.
     */
    public final StateImageView imgHostApp;
    public final StateImageView imgRemoveAd;
    public final NavigationView navView;
    public final Toolbar toolBar;
    public final ViewPager2 viewPager2;

    public ActivityBinding(DrawerLayout rootView, BottomNavigationView bottomNavView, DrawerLayout drawerLayout,
            FrameLayout flAdContainer, StateImageView imgHostApp, StateImageView imgRemoveAd,
            NavigationView navView, Toolbar toolBar, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
        this.drawerLayout = drawerLayout;
        this.flAdContainer = flAdContainer;
        this.imgHostApp = imgHostApp;
        this.imgRemoveAd = imgRemoveAd;
        this.navView = navView;
        this.toolBar = toolBar;
        this.viewPager2 = viewPager2;
    }
}
