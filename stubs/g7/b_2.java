// Stand-in for a minified class where R8 merged static helpers of kotlinx-coroutines (FlowKt) and
// material-dialogs. The flow ones are the functions whose state the app's flow classes hold
// (catchImpl, first), written over those classes; the dialog one hands on to material-dialogs.
package g7;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import flow.CatchContinuation;
import flow.FirstCollector;
import flow.FirstContinuation;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class b_2 {

    /** No value yet: first's holder before the first value. */
    private static final Object NONE = new Object();

    private b_2() {
    }

    /**
     * catchImpl, with the continuation first: collects the flow into the collector and returns the
     * exception the flow threw (null when it completed); an exception from the collector, or the
     * cancellation of the job, goes on. CatchContinuation re-enters here when a suspended collect
     * resumes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(Continuation continuation, flow.Flow flow, flow.FlowCollector collector) {
        CatchContinuation<?> frame;
        if (continuation instanceof CatchContinuation && (((CatchContinuation<?>) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CatchContinuation<?>) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CatchContinuation<>(continuation);
        }
        try {
            if (frame.label == 0) {
                Ref.ObjectRef fromDownstream = new Ref.ObjectRef();
                frame.holder = fromDownstream;
                frame.label = 1;
                Object outcome = flow.collect((value, emitContinuation) -> {
                    try {
                        return collector.emit(value, emitContinuation);
                    } catch (Throwable e) {
                        fromDownstream.element = e;
                        throw e;
                    }
                }, frame);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
        } catch (Throwable e) {
            Job job = frame.getContext().get(Job.Key);
            if (e == frame.holder.element || (job != null && job.isCancelled() && e == job.getCancellationException())) {
                throw e;
            }
            return e;
        }
        return null;
    }

    /**
     * first: collects the flow with a FirstCollector, which aborts it after the first value, and
     * returns that value. FirstContinuation re-enters here when a suspended collect resumes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(flow.Flow flow, Continuation continuation) {
        FirstContinuation<?> frame;
        if (continuation instanceof FirstContinuation && (((FirstContinuation<?>) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FirstContinuation<?>) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FirstContinuation<>(continuation);
        }
        try {
            if (frame.label == 0) {
                frame.holder = new Ref.ObjectRef();
                frame.holder.element = NONE;
                frame.collector = new FirstCollector(frame.holder);
                frame.label = 1;
                if (flow.collect(frame.collector, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
        } catch (AbortFlowException e) {
            if (e.owner != frame.collector) {
                throw e;
            }
        }
        if (frame.holder.element == NONE) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return frame.holder.element;
    }

    /** material-dialogs onDismiss */
    @SuppressWarnings("unchecked")
    public static MaterialDialog h(MaterialDialog dialog, Function1 callback) {
        return DialogCallbackExtKt.onDismiss(dialog, (Function1<? super MaterialDialog, Unit>) callback);
    }
}
