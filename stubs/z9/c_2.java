// Stand-in for a minified Kotlin stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl),
// named as the app's code extends it; its intercepted continuation, private in the real class, is a
// field here because the app's own intercepted() reads and writes it.
package z9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Lacks the stdlib class's intercepted() and releaseIntercepted(), which cache and release the
 * intercepted continuation.
 */
public abstract class c_2 extends BaseContinuationImpl {

    /** intercepted: the intercepted continuation, once looked up */
    public Continuation r;

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return getCompletion().getContext();
    }
}
