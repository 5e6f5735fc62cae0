// Stand-in for the minified io.reactivex.internal.disposables.DisposableHelper (RxJava 2), named as
// the app's code calls it; each member hands on to the real one.
package h9;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {

    private b_2() {
    }

    /** dispose */
    @SuppressWarnings("unchecked")
    public static boolean g(AtomicReference<? extends Disposable> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }

    /** validate */
    public static boolean m(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
