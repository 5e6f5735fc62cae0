/*
 * Saves the state of a suspended onSubscription call on a SubscribedFlowCollector: a saved
 * collector, a SharedFlowSlot, the last resume result and a label. Each resume stores the result
 * and re-enters the collector given to the constructor.
 */
package flow;

import kotlinx.coroutines.flow.SharedFlowSlot;
import kotlinx.coroutines.flow.SubscribedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends z9.c_2 {

    public SubscribedFlowCollector savedCollector;

    public SharedFlowSlot slot;

    public Object result;

    public int label;

    // Final and set once in the constructor, so every resume of this frame calls onSubscription on
    // the same collector.
    public final SubscribedFlowCollector<Object> sharedFlow;

    public SubscriptionContinuation(SubscribedFlowCollector<Object> sharedFlow, Continuation<? super SubscriptionContinuation> continuation) {
        super((Continuation) continuation);
        this.sharedFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed, then re-enters through sharedFlow.onSubscription with this saved state.
        this.label |= Integer.MIN_VALUE;

        return sharedFlow.onSubscription(this);
    }
}
