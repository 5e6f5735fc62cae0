// Stand-in for a minified Kotlin stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl),
// named as the app's code extends it.
package z9;

public abstract class c_2 extends a_2 {

    /** intercepted: the intercepted continuation, once looked up */
    public x9.d_2 r;

    public c_2(x9.d_2 completion) {
        super(completion);
    }

    @Override
    public x9.f_2 getContext() {
        return x9.f_2.of(getCompletion().getContext());
    }
}
