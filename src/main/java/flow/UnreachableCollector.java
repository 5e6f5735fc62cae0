package flow;

import kotlin.Unit;

public final class UnreachableCollector implements FlowCollector<Object> {

    @Override
    public final Object emit(final Object value, final x9.d_2<? super Unit> continuation) {
        // Throwing null raises NullPointerException, so any emit here fails.
        throw null;
    }
}
