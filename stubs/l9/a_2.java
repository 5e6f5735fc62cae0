// Stand-in for the minified io.reactivex.internal.operators.completable.CompletableFromCallable
// (RxJava 2), i.e. Completable.fromCallable(callable), which it hands on to.
package l9;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.concurrent.Callable;

public final class a_2 extends c9.a_2 {

    private final Callable<?> callable;

    public a_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
