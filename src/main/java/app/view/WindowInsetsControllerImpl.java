/*
 * Switches the navigation bar (setEnabledState) and the status bar (setVisibleState) between light
 * and dark appearance for one window. Each call writes the legacy decor-view flag and the
 * WindowInsetsController appearance bit, so both mechanisms agree. Window and controller are
 * captured once at construction.
 */
package app.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.parcel.ParcelWriter;

public final class WindowInsetsControllerImpl extends ParcelWriter {
    public final Window window;
    public final WindowInsetsController insetsController;

    public WindowInsetsControllerImpl(Window window) {
        // The controller is taken once here, and every later call reuses the same instance.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public final void setEnabledState(boolean light) {
        Window window = this.window;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR sets only the light navigation bit: flags 0x0400 become 0x0410, and every
                // other visibility bit is kept.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // The second argument is the mask: only the light navigation bit is touched, and the
            // first argument turns it on.
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                // AND with the inverted flag clears only that bit, leaving the other visibility
                // flags as they were.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // Appearance 0 under the same mask clears the light navigation bit without altering
            // other appearance bits.
            this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    @Override
    public final void setVisibleState(boolean light) {
        Window window = this.window;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // Same pattern as above, but for the status bar: the light status flag is set here
                // and cleared in the else branch.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
