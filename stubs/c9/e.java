// Stand-in for the minified io.reactivex.Observer (RxJava 2), named as the app's code calls it:
// a() = onComplete, b(e9.b_2) = onSubscribe, f(value) = onNext; onError kept its name. The real
// names hand on to the minified ones, so an implementation is also a real Observer.
package c9;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface e<T> extends Observer<T> {

    /** onComplete */
    void a();

    /** onSubscribe */
    void b(e9.b_2 disposable);

    /** onNext */
    void f(T value);

    @Override
    default void onSubscribe(Disposable disposable) {
        b(e9.b_2.from(disposable));
    }

    @Override
    default void onNext(T value) {
        f(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}
