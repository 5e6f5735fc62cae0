/*
 * Saves the state of one suspended call: a holder reference, the last resume result and a label.
 * Resuming stores the result and passes this object to g7.b_2.b with two null arguments.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends z9.c_2 {

    public Ref.ObjectRef holder;

    public Object result;

    public int label;

    public CatchContinuation(Continuation<? super CatchContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return g7.b_2.b(this, null, null);
    }
}
