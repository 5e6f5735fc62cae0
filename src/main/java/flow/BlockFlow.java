package flow;

import u0.u_2;

@SuppressWarnings("unchecked")
public final class BlockFlow<T> extends ra.a_2<T> {

    public final fa.p_2<FlowCollector<? super T>, x9.d_2<? super u9.k_2>, Object> block;

    public BlockFlow(u_2 block) {
        // This cast goes through raw fa.p_2, so a block of another type throws ClassCastException
        // here.
        this.block = (fa.p_2<FlowCollector<? super T>, x9.d_2<? super u9.k_2>, Object>) (fa.p_2) block;
    }
}
