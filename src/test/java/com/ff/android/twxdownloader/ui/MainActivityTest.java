/*
 * Robolectric tests of the way into the app and of MainActivity's frame. The splash starts
 * MainActivity between two and four seconds after setup, then finishes. MainActivity keeps its
 * three page fragments in a ViewPager2 that stays in step with the bottom navigation in both
 * directions. The toolbar's navigation button opens the app.main.ParseResult activity, whose
 * buttons lead back to MainActivity or to the host app's store page. The drawer's version title
 * changes with the application's debuggable flag.
 */
package com.ff.android.twxdownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ParseResult;

import com.ff.android.twxdownloader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the intent the splash started after its four seconds, and checks that the splash
     * also finished.
     */
    private static Intent passSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensMainActivityWithHomeBrowserAndDownloadedPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing is started at two seconds and MainActivity is started by four, so the splash
        // delay lies between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pages = main.getBinding().viewPager2;
        assertEquals(3, pages.getAdapter().getItemCount());
        assertTrue(main.fragments.get(0) instanceof HomePageFragment);
        assertTrue(main.fragments.get(1) instanceof BrowserPageFragment);
        assertTrue(main.fragments.get(2) instanceof DownloadedPageFragment);
        assertEquals(0, pages.getCurrentItem());
        // Only the first page is resumed at start, because the pager opens on item 0.
        assertTrue(((HomePageFragment) main.fragments.get(0)).isResumed());
    }

    @Test
    public void bottomNavigationSwitchesPagesAndFollowsAPageSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, passSplash()).setup().get();
        BottomNavigationView bottomNav = main.getBinding().bottomNavView;
        ViewPager2 pages = main.getBinding().viewPager2;

        bottomNav.setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(((BrowserPageFragment) main.fragments.get(1)).isResumed());

        // Moving the pager in code also moves the bottom selection, here from page 2 to the
        // notifications item.
        main.moveToPage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(R.id.navigation_notifications, bottomNav.getSelectedItemId());
    }

    @Test
    public void theMenuButtonOpensTheEntryScreenWhichGoesBackOrToTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, passSplash()).setup().get();
        navigationButton(main.getBinding().toolBar).performClick();
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(ParseResult.class.getName(), entry.getComponent().getClassName());

        ParseResult screen = Robolectric.buildActivity(ParseResult.class, entry).setup().get();
        // Both the start button and the toolbar's navigation button return to MainActivity.
        screen.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        navigationButton(screen.findViewById(R.id.tool_bar)).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.btn_host_app_store).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store button opens the Play Store listing of the host app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.twitter.android", store.getDataString());
    }

    /**
     * The toolbar's navigation button has no id, so it is found as the ImageButton child whose
     * drawable is the very same navigation icon object. If there is none, the AssertionError fails
     * the test.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void drawerShowsTheVersionTitleAndHidesPrivacyAndDisclaimer() {
        Intent start = passSplash();
        Menu menu = Robolectric.buildActivity(MainActivity.class, start).setup().get().getBinding().navView.getMenu();
        // The title holds two spaces between the word and the version, with no prefix while the
        // application is not debuggable.
        assertEquals("Version  1.0", menu.findItem(R.id.nav_version).getTitle().toString());
        assertFalse(menu.findItem(R.id.nav_privacy).isVisible());
        assertFalse(menu.findItem(R.id.nav_disclaimer).isVisible());

        // Setting FLAG_DEBUGGABLE on the live application info and building a second MainActivity
        // from the same intent adds the debug_ prefix to the version.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        menu = Robolectric.buildActivity(MainActivity.class, start).setup().get().getBinding().navView.getMenu();
        assertEquals("Version  debug_1.0", menu.findItem(R.id.nav_version).getTitle().toString());
    }
}
