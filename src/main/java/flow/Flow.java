package flow;

import kotlin.Unit;

/**
 * A stream of values delivered to a {@link FlowCollector}.
 *
 * @param <T> the type of the values in the flow
 */
public interface Flow<T> {

    /**
     * Runs collection with the caller's continuation and returns under its convention.
     */
    Object collect(FlowCollector<? super T> collector, x9.d_2<? super Unit> continuation);
}
