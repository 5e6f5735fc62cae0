package flow;

import ga.v_2;
import kotlin.Unit;

public final class FirstCollector implements FlowCollector<Object> {

    public final v_2 holder;

    public FirstCollector(v_2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, x9.d_2<? super Unit> continuation) {
        holder.i = value;

        // Stores the first value, then throws to stop collection right after it.
        throw new sa.a_2(this);
    }
}
