// Stand-in for a minified Kotlin stdlib class: the continuation that
// kotlin.coroutines.intrinsics.createCoroutineUnintercepted builds for a suspend block when the
// completion has a context, named as the app's code creates it; it hands on to the real one.
package y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class c_2 extends b_2 {

    /** The context is the completion's own, which the real continuation reads from it. */
    public c_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        // The context argument is not passed on; the stdlib continuation stores it.
        super(receiver, completion, block);
    }
}
