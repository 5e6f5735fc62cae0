/*
 * Hooks a MaterialDialog calls around its lifecycle: preparing the window and layout before
 * showing, showing, cancelling and dismissing.
 */
package ui.dialog;

import android.content.Context;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogBehavior {
    void onCancel(MaterialDialog materialDialog);

    void onDismiss();

    void onPreShow(Context context, Window window, DialogLayout dialogLayout, Integer num);

    void onShow(MaterialDialog materialDialog);
}
