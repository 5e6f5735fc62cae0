package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A stream of values delivered to a {@link FlowCollector}.
 *
 * @param <T> the type of the values in the flow
 */
public interface Flow<T> {

    /**
     * Runs collection with the caller's continuation and returns under its convention.
     */
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
