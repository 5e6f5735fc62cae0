package flow;

import kotlin.Unit;

/**
 * Receives the values emitted by a {@link Flow}.
 */
public interface FlowCollector<T> {

    /**
     * Receives one value per call, using the caller's continuation.
     */
    Object emit(T value, x9.d_2<? super Unit> continuation);
}
