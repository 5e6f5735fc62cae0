// Stand-in for the minified io.reactivex.internal.observers.LambdaObserver (RxJava 2) built from
// onNext and onError, as Observable.subscribe(onNext, onError) builds it; e() = isDisposed. Like
// the real one it is the AtomicReference that DisposableHelper.dispose (h9.b_2.g) clears; it holds
// the real LambdaObserver it hands on to.
package k9;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private final LambdaObserver<T> observer;

    public f_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        lazySet(observer);
    }

    /** isDisposed */
    public boolean e() {
        return get().isDisposed();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return e();
    }
}
