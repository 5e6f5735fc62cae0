package ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import ga.j_2;
import ga.k_2;

public final class CornerRadiusProvider extends k_2 implements fa.a_2 {
    public final /* synthetic */ MaterialDialog dialog;

    public CornerRadiusProvider(MaterialDialog materialDialog) {
        super(0);
        this.dialog = materialDialog;
    }

    /**
     * Returns the default corner radius in pixels as a boxed Float, resolved through the dialog's
     * own context and resources.
     */
    @Override
    public final Object invoke() {
        Context context = this.dialog.getContext();
        j_2.b(context, "context");
        return context.getResources().getDimension(com.ff.android.twxdownloader.R.dimen.md_dialog_default_corner_radius);
    }
}
