/*
 * Zero-argument function bound to a MaterialDialog that returns the default dialog corner radius.
 * The value comes from the dialog context's resources as a float in pixels.
 */
package ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CornerRadiusProvider extends Lambda implements Function0 {
    public final /* synthetic */ MaterialDialog dialog;

    public CornerRadiusProvider(MaterialDialog materialDialog) {
        super(0);
        this.dialog = materialDialog;
    }

    @Override
    public final Object invoke() {
        Context context = this.dialog.getContext();
        // Throws if the dialog has no context, before resources are read.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return context.getResources().getDimension(com.ff.android.twxdownloader.R.dimen.md_dialog_default_corner_radius);
    }
}
