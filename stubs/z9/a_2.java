// Stand-in for a minified Kotlin stdlib class (kotlin.coroutines.jvm.internal.BaseContinuationImpl),
// named as the app's code uses it; resuming runs the real one.
package z9;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class a_2 extends BaseContinuationImpl implements x9.d_2<Object> {

    @SuppressWarnings("unchecked")
    public a_2(x9.d_2 completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    /** create */
    public x9.d_2 d(Object value, x9.d_2 completion) {
        return (x9.d_2) create(value, completion);
    }
}
