// Stand-in for a minified class where R8 merged static helpers of kotlin-stdlib (ExceptionsKt),
// kotlinx-coroutines (a flow symbol) and material-dialogs; each member hands on to the real one.
package b1;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.utils.ViewsKt;

import kotlin.ExceptionsKt;
import kotlinx.coroutines.internal.Symbol;

public final class d_2 {

    /** kotlinx.coroutines.flow NONE, the state of a taken but empty state-flow slot */
    public static final Object L = new Symbol("NONE");

    private d_2() {
    }

    /** material-dialogs customView with a layout resource and every other argument at its default */
    public static MaterialDialog d(MaterialDialog dialog, Integer viewRes) {
        return DialogCustomViewExtKt.customView(dialog, viewRes, null, false, false, false, false);
    }

    /** material-dialogs isVisible */
    public static boolean i(View view) {
        return ViewsKt.isVisible(view);
    }

    /** stackTraceToString */
    public static String k(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
