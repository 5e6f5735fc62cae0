// Stand-in for the minified io.reactivex.Observable (RxJava 2), named as the app's code calls it:
// m(observer) = subscribeActual, n = subscribeOn, g = observeOn, l = subscribe. It is a real
// Observable: subscribeActual hands each observer to m, so RxJava's operators work on the app's
// subclasses.
package a1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class c_2<T> extends Observable<T> {

    /** subscribeActual */
    protected abstract void m(c9.e<? super T> observer);

    @Override
    @SuppressWarnings("unchecked")
    protected final void subscribeActual(Observer<? super T> observer) {
        m(observer instanceof c9.e ? (c9.e<? super T>) observer : new ObserverAdapter<>(observer));
    }

    /** subscribeOn */
    public final c_2<T> n(Scheduler scheduler) {
        return new Wrapper<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final c_2<T> g(Scheduler scheduler) {
        return new Wrapper<>(observeOn(scheduler));
    }

    /** subscribe */
    public final void l(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** A real Observable under this name. */
    private static final class Wrapper<T> extends c_2<T> {

        private final ObservableSource<T> source;

        Wrapper(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void m(c9.e<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** A real Observer under the minified names. */
    private static final class ObserverAdapter<T> implements c9.e<T> {

        private final Observer<? super T> actual;

        ObserverAdapter(Observer<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void a() {
            actual.onComplete();
        }

        @Override
        public void b(e9.b_2 disposable) {
            actual.onSubscribe(disposable);
        }

        @Override
        public void f(T value) {
            actual.onNext(value);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            actual.onSubscribe(disposable);
        }

        @Override
        public void onError(Throwable error) {
            actual.onError(error);
        }
    }
}
