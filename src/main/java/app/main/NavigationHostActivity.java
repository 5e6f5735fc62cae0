/*
 * Abstract base for an activity that shows pages in a ViewPager2 under a bottom navigation bar,
 * with a side drawer and a toolbar. onCreate checks every required view, builds the binding, then
 * wires everything in one pass. Login LiveData changes and drawer-open events both call
 * updateHeader, which uses the headerTitle, headerIcon and logoutItem saved during setup.
 * Subclasses supply pages through getFragments; the fragments list they fill is shared by
 * PageAdapter and moveToPage, and PageChangeCallback mirrors page changes onto the bottom bar. Any
 * getBinding call before onCreate sets binding throws.
 */
package app.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.ff.android.twxdownloader.R;
import com.ff.android.twxdownloader.ui.MainActivity;
import com.ff.android.widget.StateImageView;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import callback.BindCallback;
import config.AccountState;
import config.AppSettings;
import app.parcel.ParcelWriter;
import databinding.ActivityBinding;
import app.download.DownloadViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.login.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * In MainActivity, onCreate also shows the remove-ad button, locks the drawer closed and sets its
 * own toolbar navigation click; other subclasses get none of these.
 */
public abstract class NavigationHostActivity extends BaseActivity implements PageNavigator, BindCallback {

    public static final int INITIAL_PAGE = 0;

    /**
     * Pages in display order, filled once in onCreate; index i is pager position i for PageAdapter
     * and the upper bound for moveToPage.
     */
    public final ArrayList fragments = new ArrayList();

    /**
     * Set in onCreate and kept so syncState can run on it after it is attached to the drawer.
     */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Null until onCreate builds it; read through getBinding, which throws while it is still null.
     */
    public ActivityBinding binding;

    /**
     * Holds isDownloadingView, set by drawer open and close, and parsedCount, set by
     * moveToPage(0). Null until onCreate or moveToPage creates it.
     */
    public DownloadViewModel viewModel;

    /**
     * Stays null if the drawer has no header view or the header lacks tv_app; updateHeader then
     * skips the title.
     */
    public TextView headerTitle;
    public ImageView headerIcon;
    /**
     * Null when the drawer menu has no nav_logout item, and updateHeader then skips it.
     */
    public MenuItem logoutItem;

    /**
     * Final, so subclasses cannot replace this setup; they extend it through getFragments and
     * onSetupComplete. If any required view is missing, it throws after super.onCreate and before
     * setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be handed to setContentView. The root must be
        // a DrawerLayout, as the cast below requires.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id being looked up, so if any lookup returns null the exception at
        // the end names that view. Each later id is checked only after all earlier ones were
        // found.
        int missingId = R.id.bottom_nav_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) y_2.g(inflate, R.id.bottom_nav_view);
        if (bottomNavigationView != null) {
            missingId = R.id.cl_footer;
            ConstraintLayout clFooter = (ConstraintLayout) y_2.g(inflate, R.id.cl_footer);
            if (clFooter != null) {
                missingId = R.id.cl_title_right_container;
                ConstraintLayout clTitleRightContainer = (ConstraintLayout) y_2.g(inflate, R.id.cl_title_right_container);
                if (clTitleRightContainer != null) {
                    missingId = R.id.container;
                    ConstraintLayout container = (ConstraintLayout) y_2.g(inflate, R.id.container);
                    if (container != null) {
                        // The root itself serves as the drawer; a root of any other type throws
                        // ClassCastException here.
                        DrawerLayout drawerLayout = (DrawerLayout) inflate;
                        missingId = R.id.fl_ad_container;
                        FrameLayout flAdContainer = (FrameLayout) y_2.g(inflate, R.id.fl_ad_container);
                        if (flAdContainer != null) {
                            missingId = R.id.img_host_app;
                            StateImageView imgHostApp = (StateImageView) y_2.g(inflate, R.id.img_host_app);
                            if (imgHostApp != null) {
                                missingId = R.id.img_remove_ad;
                                StateImageView imgRemoveAd = (StateImageView) y_2.g(inflate, R.id.img_remove_ad);
                                if (imgRemoveAd != null) {
                                    missingId = R.id.nav_view;
                                    NavigationView navigationView = (NavigationView) y_2.g(inflate, R.id.nav_view);
                                    if (navigationView != null) {
                                        missingId = R.id.tool_bar;
                                        Toolbar toolbar = (Toolbar) y_2.g(inflate, R.id.tool_bar);
                                        if (toolbar != null) {
                                            missingId = R.id.viewPager2;
                                            ViewPager2 viewPager2 = (ViewPager2) y_2.g(inflate, R.id.viewPager2);
                                            if (viewPager2 != null) {
                                                // drawerLayout is passed twice: it is both the
                                                // binding's root view and its drawer.
                                                this.binding = new ActivityBinding(drawerLayout, bottomNavigationView, drawerLayout, flAdContainer, imgHostApp, imgRemoveAd, navigationView, toolbar, viewPager2);
                                                // binding is set from here on, so later getBinding
                                                // calls return it instead of throwing.
                                                setContentView(getBinding().rootView);
                                                // If the provider gives null, or loginStatus is
                                                // null, no observer is added. The header then
                                                // changes only when the drawer opens.
                                                LoginViewModel loginViewModel = ShareModelProvider.getViewModel(this, LoginViewModel.class);
                                                if (loginViewModel != null) {
                                                    LiveData liveData = loginViewModel.loginStatus;
                                                    if (liveData != null) {
                                                        // Observed with this activity as lifecycle owner, so
                                                        // each loginStatus value reaches updateHeader while
                                                        // the activity is active. The observer is dropped
                                                        // when the activity is destroyed.
                                                        liveData.observe(this, new LiveDataObserver(new HeaderUpdateAction(this)));
                                                    }
                                                }
                                                BottomNavigationView bottomNav = getBinding().bottomNavView;
                                                // Each check throws NullPointerException naming the
                                                // binding field if that field is null.
                                                Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.bottomNavView");
                                                ViewPager2 pager = getBinding().viewPager2;
                                                Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager2");
                                                Toolbar actionBarToolbar = getBinding().toolBar;
                                                Intrinsics.checkNotNullExpressionValue(actionBarToolbar, "binding.toolBar");
                                                DrawerLayout drawer = getBinding().drawerLayout;
                                                Intrinsics.checkNotNullExpressionValue(drawer, "binding.drawerLayout");
                                                NavigationView navView = getBinding().navView;
                                                Intrinsics.checkNotNullExpressionValue(navView, "binding.navView");
                                                // The first child of the drawer's header container holds the app name and icon
                                                NavigationView navigationView3 = getBinding().navView;
                                                if (navigationView3 != null) {
                                                    // A missing header view leaves headerTitle and
                                                    // headerIcon null, and updateHeader skips them.
                                                    View headerView = navigationView3.getHeaderView(0);
                                                    if (headerView != null) {
                                                        this.headerTitle = (TextView) headerView.findViewById(R.id.tv_app);
                                                        this.headerIcon = (ImageView) headerView.findViewById(R.id.img_launcher);
                                                    }
                                                }
                                                // GONE hides the remove-ad button and also removes
                                                // its space from the layout.
                                                if (this instanceof MainActivity) {
                                                    View view = getBinding().imgRemoveAd;
                                                    if (view != null) {
                                                        view.setVisibility(View.VISIBLE);
                                                        view.setOnClickListener(new ViewClickHandler(this, 1));
                                                    }
                                                } else {
                                                    View view = getBinding().imgRemoveAd;
                                                    if (view != null) {
                                                        view.setVisibility(View.GONE);
                                                    }
                                                }
                                                // The toolbar must be the support action bar before
                                                // the toggle built from it is attached.
                                                setSupportActionBar(actionBarToolbar);
                                                // Created before the drawer listener is registered,
                                                // so drawer events find a view model. moveToPage
                                                // creates it again if it is still null.
                                                this.viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
                                                // The two string ids are the toggle's accessibility
                                                // descriptions for opening and closing the drawer.
                                                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, actionBarToolbar, R.string.nav_drawer_open, R.string.nav_drawer_close);
                                                this.drawerToggle = toggle;
                                                // Registered so the toggle's indicator follows the
                                                // drawer; drawerListener is added separately further
                                                // down.
                                                drawer.addDrawerListener(toggle);
                                                // Sync the toggle's indicator and description with the start drawer's state
                                                ActionBarDrawerToggle drawerToggle3 = this.drawerToggle;
                                                if (drawerToggle3 != null) {
                                                    drawerToggle3.syncState();
                                                }
                                                NavigationView navigationView4 = getBinding().navView;
                                                Menu menu;
                                                // Null when the nav view, its menu or nav_version is
                                                // missing, and the item keeps the title from the
                                                // menu resource.
                                                MenuItem versionItem = (navigationView4 == null || (menu = navigationView4.getMenu()) == null) ? null : menu.findItem(R.id.nav_version);
                                                if (versionItem != null) {
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append(getString(R.string.nav_menu_version_prefix));
                                                    sb.append("  ");
                                                    AppSettings appSettings = ParcelWriter.appSettings;
                                                    String buildType = appSettings != null ? appSettings.getBuildType() : null;
                                                    String versionText;
                                                    // Example: with prefix P, build type debug and
                                                    // version 1.4 the title is "P  debug_1.4". Any other
                                                    // build type gives "P  1.4". With no settings or no
                                                    // version name, the title is P followed by the two
                                                    // spaces. The comparison is exact and
                                                    // case-sensitive.
                                                    if (buildType != null && buildType.equals("debug")) {
                                                        AppSettings settings = ParcelWriter.appSettings;
                                                        versionText = "debug_" + (settings != null ? settings.getVersionName() : null);
                                                    } else {
                                                        AppSettings settings = ParcelWriter.appSettings;
                                                        String versionName = settings != null ? settings.getVersionName() : null;
                                                        if (versionName == null) {
                                                            versionName = "";
                                                        }
                                                        versionText = versionName;
                                                    }
                                                    sb.append(versionText);
                                                    versionItem.setTitle(sb.toString());
                                                }
                                                NavigationView navigationView5 = getBinding().navView;
                                                Menu menu2;
                                                // logoutItem is kept for updateHeader, which toggles
                                                // it on every login change. Its first state comes
                                                // from accountState and is hidden when that is
                                                // null.
                                                this.logoutItem = (navigationView5 == null || (menu2 = navigationView5.getMenu()) == null) ? null : menu2.findItem(R.id.nav_logout);
                                                MenuItem menuItem = this.logoutItem;
                                                if (menuItem != null) {
                                                    AccountState accountState = ParcelWriter.accountState;
                                                    // Visible only when accountState exists and reports
                                                    // logged in.
                                                    menuItem.setVisible(accountState != null ? accountState.isLoggedIn() : false);
                                                }

                                                NavigationView navigationView6 = getBinding().navView;
                                                Menu menu3;
                                                MenuItem privacyItem = (navigationView6 == null || (menu3 = navigationView6.getMenu()) == null) ? null : menu3.findItem(R.id.nav_privacy);
                                                if (privacyItem != null) {
                                                    // The privacy and disclaimer entries, where present,
                                                    // are always hidden here.
                                                    privacyItem.setVisible(false);
                                                }

                                                NavigationView navigationView7 = getBinding().navView;
                                                Menu menu4;
                                                MenuItem disclaimerItem = (navigationView7 == null || (menu4 = navigationView7.getMenu()) == null) ? null : menu4.findItem(R.id.nav_disclaimer);
                                                if (disclaimerItem != null) {
                                                    disclaimerItem.setVisible(false);
                                                }

                                                // Must run before setAdapter so PageAdapter sees the
                                                // full count. getFragments is called once, and its
                                                // elements are added here, so later changes to the
                                                // returned list do not reach fragments.
                                                this.fragments.addAll(getFragments());

                                                // Swiping is off, so pages change only through code
                                                // paths such as moveToPage.
                                                pager.setUserInputEnabled(false);
                                                pager.setAdapter(new PageAdapter(this));
                                                // The bottom bar follows the pager: positions 0 to 2
                                                // select the matching item.
                                                pager.registerOnPageChangeCallback(new PageChangeCallback(bottomNav, this));
                                                // Bottom bar selections go to
                                                // BottomNavigationListener, which is given this
                                                // activity and the pager.
                                                bottomNav.setOnItemSelectedListener(new BottomNavigationListener(this, pager));
                                                // Drawer menu clicks go to DrawerItemListener, which
                                                // is given this activity and the drawer.
                                                navView.setNavigationItemSelectedListener(new DrawerItemListener(this, drawer));

                                                ActivityBinding binding = getBinding();
                                                // imgHostApp clicks go to ClickDispatcher with code
                                                // 0 and this activity.
                                                binding.imgHostApp.setOnClickListener(new ClickDispatcher(0, this));

                                                DrawerLayout drawerLayout3 = getBinding().drawerLayout;
                                                if (drawerLayout3 != null) {
                                                    // drawerListener is an instance field initialised
                                                    // when the object is constructed, before onCreate
                                                    // runs. It is therefore non-null here even though it
                                                    // is declared below. onDestroy removes this same
                                                    // instance.
                                                    drawerLayout3.addDrawerListener(this.drawerListener);
                                                }
                                                // Searched in the whole root view; if nothing is
                                                // found, no launcher click handler is set.
                                                View launcherIcon = getBinding().rootView.findViewById(R.id.img_launcher);
                                                if (launcherIcon != null) {
                                                    launcherIcon.setOnClickListener(new ViewClickHandler(this, 0));
                                                }

                                                // In MainActivity the drawer is locked closed (mode
                                                // 1, LOCK_MODE_LOCKED_CLOSED), so it cannot be
                                                // swiped open. Toolbar navigation clicks go to
                                                // DropdownClickHandler 0, set after the toggle was
                                                // attached, so it is the last click listener set on
                                                // the toolbar.
                                                boolean isMainActivity = this instanceof MainActivity;
                                                if (isMainActivity) {
                                                    DrawerLayout drawerLayout4 = getBinding().drawerLayout;
                                                    if (drawerLayout4 != null) {
                                                        drawerLayout4.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                                    }
                                                    Toolbar toolbar3 = getBinding().toolBar;
                                                    if (toolbar3 != null) {
                                                        toolbar3.setNavigationOnClickListener(new DropdownClickHandler(this, 0));
                                                    }
                                                }
                                                // Runs last, so an override sees binding, pages,
                                                // listeners and header views already in place.
                                                this.onSetupComplete();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Removes the drawerListener added in onCreate. It relies on onCreate having set binding,
     * since getBinding throws otherwise.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        if (drawerLayout != null) {
            DrawerLayout.DrawerListener drawerListener = this.drawerListener;
            if (drawerListener != null) {
                drawerLayout.removeDrawerListener(drawerListener);
            }
        }
    }

    /**
     * Kept as one field so the same instance is both added in onCreate and removed in onDestroy.
     */
    public final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public final void onDrawerOpened(View drawerView) {
            Intrinsics.checkNotNullParameter(drawerView, "drawerView");
            // A null view model or LiveData skips only the flag; the header refresh below still
            // runs.
            DownloadViewModel viewModel = NavigationHostActivity.this.viewModel;
            androidx.lifecycle.s_2<Boolean> mutableLiveData = viewModel != null ? viewModel.isDownloadingView : null;
            if (mutableLiveData != null) {
                // TRUE while the drawer is open; onDrawerClosed passes FALSE.
                mutableLiveData.j(Boolean.TRUE);
            }
            AccountState accountState = ParcelWriter.accountState;
            // Refreshes the header from the current accountState on every open, treating a null
            // state as logged out. This also covers the case where no login observer was added.
            updateHeader(NavigationHostActivity.this, accountState != null ? accountState.isLoggedIn() : false);
        }

        @Override
        public final void onDrawerClosed(View drawerView) {
            Intrinsics.checkNotNullParameter(drawerView, "drawerView");
            DownloadViewModel viewModel = NavigationHostActivity.this.viewModel;
            androidx.lifecycle.s_2<Boolean> mutableLiveData = viewModel != null ? viewModel.isDownloadingView : null;
            if (mutableLiveData != null) {
                mutableLiveData.j(Boolean.FALSE);
            }
        }

        @Override
        public final void onDrawerSlide(View drawerView, float slideOffset) {
            // Only checks the argument; sliding changes nothing here.
            Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        }

        @Override
        public final void onDrawerStateChanged(int newState) {
        }
    };

    /**
     * Static, so HeaderUpdateAction and the drawer listener can pass the host in. The logout
     * item's visibility always equals isLoggedIn. The header shows the user's name and picture
     * when logged in and the app defaults when logged out.
     */
    public static final void updateHeader(NavigationHostActivity host, boolean isLoggedIn) {
        MenuItem menuItem = host.logoutItem;
        if (menuItem != null) {
            menuItem.setVisible(isLoggedIn);
        }
        if (isLoggedIn) {
            String name = y_2.l();
            String picUrl = y_2.k();
            // A null or empty name leaves the title unchanged, for example still the app name from
            // an earlier logged-out call.
            if (!(name == null || name.length() <= 0)) {
                TextView textView = host.headerTitle;
                if (textView != null) {
                    textView.setText(name);
                }
            }
            // Likewise, a null or empty picUrl keeps whatever image headerIcon already shows.
            if (!(picUrl == null || picUrl.length() <= 0)) {
                ImageView imageView = host.headerIcon;
                if (imageView != null) {
                    // Glide loads the picture asynchronously into headerIcon, tied to the host's
                    // lifecycle.
                    Glide.with(host).load(picUrl).into(imageView);
                }
            }
        } else {
            // Logging out always restores the app name and the light launcher icon.
            TextView textView = host.headerTitle;
            if (textView != null) {
                textView.setText(host.getString(R.string.app_name));
            }
            ImageView imageView = host.headerIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_launcher_light);
            }
        }
    }

    /**
     * Item ids in page order: entries 0, 1 and 2 match pager positions 0, 1 and 2 in
     * PageChangeCallback.
     */
    public static List getNavigationItemIds() {
        return wb1.s(new Integer[]{R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications});
    }

    /**
     * Ignores positions outside 0 to fragments.size() - 1; with three pages, -1 and 3 do nothing.
     * Position 0 also passes 0 to parsedCount before switching; other positions only switch the
     * pager.
     */
    @Override
    public final void moveToPage(int position) {
        if (position >= this.fragments.size() || position < 0) {
            return;
        }
        if (position == 0) {
            // Creates the view model if missing, so the position 0 update is not skipped.
            if (this.viewModel == null) {
                this.viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
            }
            DownloadViewModel downloadViewModel = this.viewModel;
            androidx.lifecycle.s_2<Integer> mutableLiveData = downloadViewModel != null ? downloadViewModel.parsedCount : null;
            if (mutableLiveData != null) {
                mutableLiveData.j(position);
            }
        }
        // User swiping is disabled, so this is how pages change. onPageSelected in
        // PageChangeCallback then updates the bottom bar.
        getBinding().viewPager2.setCurrentItem(position);
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException naming it. The throw null is
     * never reached, because the call before it always throws.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Pages in display order, called once from onCreate before the adapter is set. The list size
     * bounds every valid page position.
     */
    public abstract List<Fragment> getFragments();

    public abstract void setupContent();

    /**
     * Hook run at the end of a successful onCreate; it does nothing by default.
     */
    public void onSetupComplete() {
    }

    /**
     * Serves pages from the activity's fragments list, using the given activity's fragment manager
     * and lifecycle.
     */
    public final class PageAdapter extends FragmentStateAdapter {
        public PageAdapter(FragmentActivity activity) {
            super(activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public final int getItemCount() {
            // Count equals fragments.size(), so pages added after setAdapter are not announced to
            // the pager.
            return NavigationHostActivity.this.fragments.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            // Returns the stored instance, so each page is the same Fragment object getFragments
            // supplied. A position at or past the size throws IndexOutOfBoundsException.
            return (Fragment) NavigationHostActivity.this.fragments.get(position);
        }
    }

    /** Keeps the bottom navigation selection in step with the shown page. */
    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

        /**
         * The bar whose selected item is moved; host is kept alongside it.
         */
        public final BottomNavigationView view;
        public final NavigationHostActivity host;

        public PageChangeCallback(BottomNavigationView view, NavigationHostActivity host) {
            this.view = view;
            this.host = host;
        }

        @Override
        public final void onPageSelected(int position) {
            int intValue;
            // Example: position 1 selects navigation_dashboard.
            if (position == 0) {
                intValue = ((Number) NavigationHostActivity.getNavigationItemIds().get(0)).intValue();
            } else if (position == 1) {
                intValue = ((Number) NavigationHostActivity.getNavigationItemIds().get(1)).intValue();
            } else if (position != 2) {
                // Positions past 2 leave the selection as it was.
                return;
            } else {
                intValue = ((Number) NavigationHostActivity.getNavigationItemIds().get(2)).intValue();
            }
            // setSelectedItemId acts like tapping the item, so the listener set on the bar in
            // onCreate also receives it.
            this.view.setSelectedItemId(intValue);
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; FunctionAdapter exposes the wrapped
     * function for equals and hashCode.
     */
    public static final class LiveDataObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public LiveDataObserver(HeaderUpdateAction function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            // Each value is passed unchanged, so HeaderUpdateAction receives the Boolean as
            // LiveData delivered it.
            this.function.invoke(obj);
        }

        /**
         * Equal to any object that is both an Observer and a FunctionAdapter wrapping an equal
         * function, so two wrappers around the same function compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            Function1 function = this.function;
            Object functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(function, functionDelegate);
        }

        @Override
        public final int hashCode() {
            // Matches equals: wrappers around the same function get the same hash.
            return this.function.hashCode();
        }
    }
}
