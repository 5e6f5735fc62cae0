/*
 * Shows a one-button message dialog and reports its closing through a callback; the class has no
 * instances, and each show builds a new dialog.
 */
package dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.ff.android.twxdownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the user that a feature needs the app's newer version.
 */
public final class UpgradeDialog {

    private UpgradeDialog() {
    }

    /** onClose runs when the dialog goes away. */
    public static void show(Context context, Function0<Unit> onClose) {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(R.string.browser_upgrade_tip, null, null);
        dialog.positiveButton(android.R.string.ok, null, null);
        // A dismiss listener is used instead of the button's callback, so onClose runs however the
        // dialog closes; the dialog argument is ignored.
        DialogCallbackExtKt.onDismiss(dialog, d -> onClose.invoke());
        dialog.show();
    }
}
