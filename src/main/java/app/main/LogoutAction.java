/*
 * Performs logout once a dialog callback passes its MaterialDialog. It removes and flushes all
 * WebView cookies, nulls two static fields of y_2 and clears two stored login keys. It then
 * schedules a task built from the host on the main handler, hides the drawer's logout item and
 * shows a success toast. All view, string and context access goes through the host activity.
 */
package app.main;

import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.ff.android.twxdownloader.R;
import com.google.android.material.navigation.NavigationView;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHelper;
import app.util.MainHandler;
import app.util.PreferenceStore;

public final class LogoutAction extends Lambda implements Function1 {
    public final NavigationHostActivity host;

    public LogoutAction(NavigationHostActivity host) {
        super(1);
        this.host = host;
    }

    /**
     * The argument must be a MaterialDialog, or the cast throws ClassCastException. Only its type
     * and non-null state are checked.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // A null callback means no completion is reported; flush then writes the cookie store's
        // current state to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        com.google.android.gms.internal.ads.y_2.N = null;
        com.google.android.gms.internal.ads.y_2.O = null;
        PreferenceStore.clearKey("key_login_host_user_name");
        PreferenceStore.clearKey("key_login_host_user_pic_url");
        // The task runs 200 ms later on the main handler, so the menu change and toast below
        // happen first.
        Runnable task = new androidx.activity.b_2(4, host);
        MainHandler.getHandler().postDelayed(task, 200L);
        NavigationView navView = host.getBinding().navView;
        MenuItem menuItem = null;
        if (navView != null) {
            NavigationView navigationView = navView;
            if (navigationView != null) {
                Menu menu = navigationView.getMenu();
                if (menu != null) {
                    Menu menu2 = menu;
                    menuItem = menu2.findItem(R.id.nav_logout);
                }
            }
        }
        // When the nav view, its menu or the nav_logout item is missing, nothing is hidden, but
        // the toast still shows.
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        ToastHelper.makeText(host, host.getString(R.string.nav_menu_logout_success), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
