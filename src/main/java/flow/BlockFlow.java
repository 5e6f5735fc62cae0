package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import u0.u_2;

@SuppressWarnings("unchecked")
public final class BlockFlow<T> extends ra.a_2<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(u_2 block) {
        // This cast goes through raw Function2, so a block of another type throws ClassCastException
        // here.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
