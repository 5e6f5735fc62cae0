/*
 * Runs one HTTP call per subscription and emits its parsed result. subscribeActual creates a
 * CallbackObserver and gives it to downstream as its Disposable. Unless downstream disposes it at
 * once, it then takes a Call from the source and enqueues it. OkHttp later calls onResponse or
 * onFailure, which emit one parsed value followed by completion, or an error. With fusionEnabled
 * and a progress-capable downstream, the progress observer is first attached to the innermost
 * converter.
 */
package request;

import java.util.concurrent.atomic.AtomicReference;

import rx.plugins.RxPlugins;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableRequest<T> extends Observable<T> {

    public final sb.b_2<T> converter;
    public final kb.b_2 source;

    /**
     * False from the constructor; progress wiring is tried only when it is true.
     */
    public boolean fusionEnabled;

    public ObservableRequest(final kb.b_2 source, final sb.b_2<T> converter) {
        super();

        this.fusionEnabled = false;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final void subscribeActual(final Observer<? super T> downstream) {
        final CallbackObserver<T> observer = new CallbackObserver<>(downstream, this.source, this.converter);

        downstream.onSubscribe(observer);

        // Downstream may dispose inside onSubscribe; then no call is made at all.
        if (observer.disposed) {
            return;
        }

        if (this.fusionEnabled && downstream instanceof mb.e) {
            final mb.e progressObserver = (mb.e) downstream;

            sb.b_2 converter = this.converter;

            // Unwraps nested sb.a_2 converters through their i field to reach the innermost one;
            // for example, a_2(a_2(d)) yields d.
            while (converter instanceof sb.a_2) {
                converter = ((sb.a_2) converter).i;
            }

            if (converter instanceof sb.d_2) {
                ((sb.d_2) converter).q = progressObserver;

            } else if (this.source instanceof kb.a_2) {
                ((kb.a_2) this.source).b();

                throw null;
            }
        }

        observer.execute();
    }

    public static class BaseObserver<T> implements Disposable {

        public final sb.b_2<T> converter;
        public final kb.b_2 source;
        public final Observer<? super T> downstream;
        public Call call;
        public final AtomicReference<Disposable> disposable;
        public volatile boolean disposed;

        public BaseObserver(final Observer<? super T> downstream, final kb.b_2 source, final sb.b_2<T> converter) {
            super();

            this.downstream = downstream;
            this.source = source;
            this.converter = converter;
            this.disposable = new AtomicReference<>();
        }

        public final void onFailure(final Call call, final Throwable throwable) {

            // Fatal throwables are rethrown first; others go downstream unless already disposed,
            // in which case they reach the global handler.
            Exceptions.throwIfFatal(throwable);

            if (!this.disposed) {
                this.downstream.onError(throwable);

            } else {
                RxPlugins.onError(throwable);
            }
        }

        @Override
        public final void dispose() {
            // disposed is set before the call is cancelled, so the failure that OkHttp reports for
            // the cancelled call goes to RxPlugins rather than downstream.
            DisposableHelper.dispose(this.disposable);

            this.disposed = true;

            final Call call = this.call;

            // call is still null if dispose runs before execute stores it; then there is nothing
            // to cancel.
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    public static final class CallbackObserver<T> extends BaseObserver<T> implements Callback {

        public CallbackObserver(final Observer<? super T> downstream, final kb.b_2 source, final sb.b_2<T> converter) {
            super(downstream, source, converter);
        }

        @Override
        public final void onResponse(final Call call, final Response response) {
            final sb.b_2<T> parser = this.converter;

            try {
                // The converter runs on OkHttp's callback thread. A null result becomes a
                // NullPointerException, so downstream gets onError instead of an empty completion.
                final T result = parser.a(response);

                if (result != null) {
                    if (!this.disposed) {
                        this.downstream.onNext(result);
                    }

                    // Checked again because downstream may dispose inside onNext.
                    if (!this.disposed) {
                        this.downstream.onComplete();
                    }

                } else {
                    throw new NullPointerException("The onParse function returned a null value.");
                }

            } catch (Throwable throwable) {
                // Exceptions from the parser, from the null check, or from downstream.onNext and
                // onComplete all end here and go through onFailure.
                this.onFailure(call, throwable);
            }
        }

        @Override
        public final void onFailure(final Call call, final IOException exception) {
            // Adapts OkHttp's IOException callback to the shared Throwable path.
            this.onFailure(call, (Throwable) exception);
        }

        /**
         * The call is stored before it is enqueued so dispose() can cancel it.
         */
        public final void execute() {
            // With a BaseRequestBuilder source, each execute gets a new Call over the same stored
            // Request and client.
            final Call request = this.source.a();

            this.call = request;
            request.enqueue(this);
        }
    }
}
