package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives the values emitted by a {@link Flow}.
 */
public interface FlowCollector<T> {

    /**
     * Receives one value per call, using the caller's continuation.
     */
    Object emit(T value, Continuation<? super Unit> continuation);
}
