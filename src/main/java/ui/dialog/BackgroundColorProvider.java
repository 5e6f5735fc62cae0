/*
 * Zero-argument function bound to a MaterialDialog. It returns the result of y0.u for that dialog,
 * called with the colorBackgroundFloating attribute, null and 5.
 */
package ui.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.measurement.y0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BackgroundColorProvider extends Lambda implements Function0 {
    public final /* synthetic */ MaterialDialog dialog;

    public BackgroundColorProvider(MaterialDialog materialDialog) {
        super(0);
        this.dialog = materialDialog;
    }

    @Override
    public final Object invoke() {
        return y0.u(this.dialog, Integer.valueOf(com.ff.android.twxdownloader.R.attr.colorBackgroundFloating), null, 5);
    }
}
