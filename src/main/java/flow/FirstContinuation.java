package flow;

import ga.v_2;

@z9.e(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends z9.c_2 {

    public v_2 holder;

    public FirstCollector collector;

    public Object result;

    public int label;

    public FirstContinuation(x9.d_2<? super FirstContinuation> continuation) {
        super((x9.d_2) continuation);
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before g7.b_2.e re-enters the state machine.
        this.label = Integer.MIN_VALUE | label;

        return g7.b_2.e(null, this);
    }
}
