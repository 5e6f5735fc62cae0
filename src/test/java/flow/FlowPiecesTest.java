/*
 * Drives flow code by hand through Java continuations. The waiting flow stores the collector and
 * continuation it is given and then suspends, so the test can later emit into that collector or
 * resume that frame itself. Meanwhile caller writes whatever result reaches it into outcome. Each
 * new collection of waiting overwrites collector and frame.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.junit.Test;

public class FlowPiecesTest {

    /** Where a suspended flow left off, and the outcome that reached the caller. */
    private FlowCollector<Object> collector;
    private Continuation<Object> frame;
    private Object outcome;

    private final Continuation<Object> caller = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome = result;
        }
    };

    /** A flow that suspends at once, as one waiting for its first value does. */
    private final Flow<Object> waiting = (collector, frame) -> {
        this.collector = (FlowCollector<Object>) collector;
        this.frame = (Continuation<Object>) frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    };

    @Test
    public void firstTakesTheFirstValueAndCatchHandsBackTheFlowsError() {
        g7.b_2.e(waiting, caller);
        try {
            // If emit ends the collection with AbortFlowException, the exception is handed to the
            // saved frame as a failure, as the unwinding flow body would report it.
            collector.emit("first", frame);
        } catch (AbortFlowException abort) {
            frame.resumeWith(ResultKt.createFailure(abort));
        }
        assertEquals("first", outcome);

        g7.b_2.b(caller, waiting, (value, continuation) -> value);
        IllegalStateException offline = new IllegalStateException("offline");
        // Resuming the second frame with a failure must deliver that very exception object to the
        // caller.
        frame.resumeWith(ResultKt.createFailure(offline));
        assertSame(offline, outcome);
    }
}
