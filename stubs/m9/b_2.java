// Stand-in for the minified io.reactivex.internal.operators.observable.ObservableFromCallable
// (RxJava 2), i.e. Observable.fromCallable(callable), which it hands on to.
package m9;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class b_2<T> extends a1.c_2<T> {

    private final Callable<? extends T> callable;

    public b_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void m(c9.e<? super T> observer) {
        Observable.<T>fromCallable(callable).subscribe(observer);
    }
}
