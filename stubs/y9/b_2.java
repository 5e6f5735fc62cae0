// Stand-in for a minified Kotlin stdlib class: the continuation that
// kotlin.coroutines.intrinsics.createCoroutineUnintercepted builds for a suspend block, named as the
// app's code creates it; it hands on to the real one.
package y9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Continuation<Unit> {

    private final Continuation<Unit> coroutine;

    public b_2(Object receiver, Continuation completion, Function2 block) {
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    @Override
    public CoroutineContext getContext() {
        return coroutine.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        coroutine.resumeWith(result);
    }
}
