package toast;

import android.app.Activity;
import android.widget.Toast;

import com.ff.android.twxdownloader.R;

public final class ToastHelper {

    /** Shown when a permission the app asked for was denied. */
    public static Toast permissionDenied(Activity activity) {
        return Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT);
    }
}
