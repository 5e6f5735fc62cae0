// Stand-in for the minified io.reactivex.internal.observers.EmptyCompletableObserver (RxJava 2), as
// Completable.subscribe() builds it; it hands on to the real one.
package k9;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;

public final class e implements CompletableObserver, Disposable {

    private final EmptyCompletableObserver observer = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
