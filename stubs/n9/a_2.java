// Stand-in for the minified io.reactivex.internal.operators.single.SingleCreate (RxJava 2), i.e.
// Single.create(source), which it hands on to. Its emitter a_3 answers to the minified names
// a() = isDisposed, b(error) = onError, e(value) = onSuccess.
package n9;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class a_2<T> extends c9.g_2<T> {

    private final c9.j_2<T> source;

    public a_2(c9.j_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create(source).subscribe(observer);
    }

    /** The emitter handed to c9.j_2.a; it hands on to RxJava's emitter. */
    public static final class a_3<T> implements c9.h_2<T> {

        private final SingleEmitter<T> emitter;

        public a_3(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        /** isDisposed */
        public boolean a() {
            return isDisposed();
        }

        /** onError */
        public void b(Throwable error) {
            onError(error);
        }

        /** onSuccess */
        public void e(T value) {
            onSuccess(value);
        }

        @Override
        public void onSuccess(T value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
