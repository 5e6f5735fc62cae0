/*
 * Builds toasts for the app without showing them; every method returns the Toast, so callers must
 * call show.
 */
package toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import com.ff.android.twxdownloader.R;

public final class ToastHelper {

    /** The typeface of the toasts' text. */
    public static Typeface typeface = Typeface.DEFAULT;

    /** Shown when a permission the app asked for was denied. */
    public static Toast permissionDenied(Activity activity) {
        return Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, int textRes) {
        // Resolves the text first, so the two-argument overload's short duration applies; an
        // unknown id throws Resources.NotFoundException.
        return makeText(context, context.getString(textRes));
    }
}
