package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback whose only effect is clearing the fragment's loginTipShown flag; the action must
 * be non-null.
 */
public final class ClearFlagLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ClearFlagLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.fragment.loginTipShown = false;
        return Unit.INSTANCE;
    }
}
