/*
 * Sends the user to the app's store listing with a view intent, started from the given activity.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import config.AdConfig;

/**
 * What the toolbar's remove-ad button opens (ViewClickHandler 1).
 */
public final class SupportActions {

    private SupportActions() {
    }

    /** Opens the app's store page, where the user can support it. */
    public static void open(Activity activity, Object source) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address ends in AdConfig.appPackageName, so changing that constant changes which
        // listing opens; the intent names no package, so the system picks the handler.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AdConfig.appPackageName));
        activity.startActivity(intent);
    }
}
