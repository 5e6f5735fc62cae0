package flow;

public final class UnreachableCollector implements FlowCollector<Object> {

    @Override
    public final Object emit(final Object value, final x9.d_2<? super u9.k_2> continuation) {
        // Throwing null raises NullPointerException, so any emit here fails.
        throw null;
    }
}
