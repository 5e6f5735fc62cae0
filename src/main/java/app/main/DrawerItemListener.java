/*
 * Shows a confirm dialog for the logout item, and for every tapped item posts SwitchRunnable(4,
 * drawerLayout) to the main handler, so it runs after this callback returns rather than inside it.
 * Returning false keeps the tapped item from being shown as selected.
 */
package app.main;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ff.android.twxdownloader.R;
import com.google.android.material.navigation.NavigationView;

import app.util.MainHandler;
import unnamed.SwitchRunnable;

/**
 * Handles a tapped drawer item: Logout asks first and then runs LogoutAction. The drawer closes
 * after any item (SwitchRunnable 4).
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavigationHostActivity host;

    public final DrawerLayout drawerLayout;

    public DrawerItemListener(NavigationHostActivity host, DrawerLayout drawerLayout) {
        this.host = host;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_logout) {
            // The dialog is built on host, so host must be a live activity when it is shown.
            MaterialDialog dialog = new MaterialDialog(host, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.nav_menu_logout_confirm, null, null);
            // LogoutAction runs only from the OK button; cancel passes no callback.
            dialog.positiveButton(android.R.string.ok, null, new LogoutAction(host));
            dialog.negativeButton(android.R.string.cancel, null, null);
            dialog.show();
        }
        MainHandler.getHandler().post(new SwitchRunnable(4, drawerLayout));
        return false;
    }
}
