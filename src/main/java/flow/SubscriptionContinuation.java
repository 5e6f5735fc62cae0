package flow;

import flow.o_2;

/**
 * Two suspension points are listed, so label tells which one is resuming.
 */
@z9.e(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends z9.c_2 {

    public o_2 savedCollector;

    public sa.f_2 slot;

    public Object result;

    public int label;

    public final o_2<Object> sharedFlow;

    public SubscriptionContinuation(o_2<Object> sharedFlow, x9.d_2<? super SubscriptionContinuation> continuation) {
        super((x9.d_2) continuation);
        this.sharedFlow = sharedFlow;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Marks the frame as resumed, then re-enters through sharedFlow.a with this saved state.
        this.label |= Integer.MIN_VALUE;

        return sharedFlow.a(this);
    }
}
