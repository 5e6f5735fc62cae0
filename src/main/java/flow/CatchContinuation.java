package flow;

import ga.v_2;

/**
 * The annotation names the Kotlin function and line this state belongs to.
 */
@z9.e(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends z9.c_2 {

    public v_2 holder;

    public Object result;

    public int label;

    public CatchContinuation(x9.d_2<? super CatchContinuation> continuation) {
        super((x9.d_2) continuation);
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed, so the state machine knows it is
        // re-entering.
        this.label |= Integer.MIN_VALUE;
        return g7.b_2.b(this, null, null);
    }
}
