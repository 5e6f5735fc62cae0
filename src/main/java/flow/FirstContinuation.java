/*
 * Saves the state of a suspended call that works with a FirstCollector: the shared holder, the
 * collector, the last resume result and a label. Resuming stores the result, sets the sign bit of
 * label and passes this object to g7.b_2.e.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends z9.c_2 {

    public Ref.ObjectRef holder;

    public FirstCollector collector;

    public Object result;

    public int label;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | label;

        return g7.b_2.e(null, this);
    }
}
