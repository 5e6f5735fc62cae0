package flow;

/**
 * Receives the values emitted by a {@link Flow}.
 */
public interface FlowCollector<T> {

    /**
     * Receives one value per call, using the caller's continuation.
     */
    Object emit(T value, x9.d_2<? super u9.k_2> continuation);
}
