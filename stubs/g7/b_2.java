// Stand-in for a minified class where R8 merged static helpers of kotlinx-coroutines (FlowKt) and
// material-dialogs; each member hands on to the real one.
package g7;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class b_2 {

    private b_2() {
    }

    /** catchImpl, with the continuation first */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(x9.d_2<? super Throwable> continuation, Flow<?> flow, FlowCollector<?> collector) {
        return FlowKt.catchImpl((Flow) flow, (FlowCollector) collector, continuation);
    }

    /** first */
    public static Object e(Flow<?> flow, x9.d_2<Object> continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** material-dialogs onDismiss */
    @SuppressWarnings("unchecked")
    public static MaterialDialog h(MaterialDialog dialog, Function1 callback) {
        return DialogCallbackExtKt.onDismiss(dialog, (Function1<? super MaterialDialog, Unit>) callback);
    }
}
