// Stand-in for a minified kotlinx-coroutines class (kotlinx.coroutines.flow.SubscribedFlowCollector),
// named as the app's code uses it; it hands on to the real one.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SubscribedFlowCollector;

public final class o_2<T> {

    private final SubscribedFlowCollector<T> collector;

    public o_2(kotlinx.coroutines.flow.FlowCollector<? super T> collector,
            Function2<? super kotlinx.coroutines.flow.FlowCollector<? super T>, ? super Continuation<? super kotlin.Unit>, ?> action) {
        this.collector = new SubscribedFlowCollector<>(collector, action);
    }

    /** onSubscription */
    public Object a(x9.d_2<? super kotlin.Unit> continuation) {
        return collector.onSubscription(continuation);
    }
}
