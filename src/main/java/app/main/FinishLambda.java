/*
 * Kotlin one-argument function that, when invoked with a MaterialDialog, finishes the held
 * HostActivity and returns Unit.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishLambda extends Lambda implements Function1 {
    public final HostActivity activity;

    public FinishLambda(HostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-dialog argument fails the cast, and a null one fails the non-null check, before
        // finish runs.
        Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
