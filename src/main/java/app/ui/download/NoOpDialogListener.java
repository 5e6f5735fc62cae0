/*
 * Supplies a dialog button callback that does nothing beyond a null check on the dialog it
 * receives. One shared instance serves as the negative button of the cancel-download dialog.
 */
package app.ui.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class NoOpDialogListener extends Lambda implements Function1 {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    public NoOpDialogListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        return Unit.INSTANCE;
    }
}
