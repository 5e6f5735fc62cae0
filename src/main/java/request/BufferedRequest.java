/*
 * Wraps an upstream Observable so that its values and its ob.e progress items reach a downstream
 * observer and a consumer. With a trampoline scheduler it subscribes a PassThroughSubscriber that
 * forwards on the calling thread. With any other scheduler it subscribes an ObserveOnSubscriber,
 * which puts values and progress in one queue of two slots and drains them on a worker. A full
 * queue drops its oldest item, and an AtomicInteger counter keeps one drain running at a time.
 */
package request;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.schedulers.TrampolineScheduler;

import rx.plugins.RxPlugins;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Delivers upstream values and progress items (ob.e), either directly on the trampoline scheduler or
 * through a worker and a bounded queue.
 */
public final class BufferedRequest<T> extends Observable<T> {

    /**
     * Subscribed again on every subscribeActual; with an ObservableRequest upstream, each
     * subscriber therefore starts its own HTTP call.
     */
    public final Observable upstream;

    public final Scheduler scheduler;
    public final Consumer<ob.e> consumer;
    public final int prefetch;

    public BufferedRequest(final ObservableRequest upstream, final Scheduler scheduler, final unnamed.ConsumerAdapter consumer) {
        super();

        this.upstream = upstream;

        // Fixed at 2, so while draining lags, at most two items wait and older ones are dropped.
        prefetch = 2;
        this.scheduler = scheduler;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(final Observer<? super T> observer) {
        final Scheduler scheduler = this.scheduler;

        // The type check accepts TrampolineScheduler and its subclasses; every other scheduler
        // gets a new worker for each subscription.
        if (scheduler instanceof TrampolineScheduler) {
            this.upstream.subscribe(new PassThroughSubscriber<>(observer, this.consumer));

        } else {
            final Scheduler.Worker worker = scheduler.createWorker();
            this.upstream.subscribe(new ObserveOnSubscriber<>(worker, observer, prefetch, this.consumer));
        }
    }

    /**
     * Its AtomicInteger value counts pending drain requests. The signal that raises it from 0
     * schedules run() on the worker, and run() subtracts what it handled until the count reaches
     * zero. Values and ob.e items share one queue and run() tells them apart with instanceof, so a
     * T that is itself an ob.e goes to the consumer.
     */
    public static final class ObserveOnSubscriber<T> extends AtomicInteger implements Observer<T>, Disposable, mb.e, Runnable {

        public final Scheduler.Worker worker;
        public final Observer<? super T> downstream;
        public final Consumer<ob.e> consumer;
        /**
         * Bounded by size, so offer returns false when the queue is full instead of blocking.
         */
        public final LinkedBlockingQueue queue;
        public Disposable subscription;

        // Assigned by upstream, read in drain loop, read in checkTerminated

        public Throwable error;
        /**
         * Set by onComplete or onError; once true, onNext and e() ignore further items.
         */
        public volatile boolean done;
        /**
         * Set by dispose or by a terminal delivery; once true, checkTerminated clears the queue
         * and the drain stops.
         */
        public volatile boolean cancelled;

        public ObserveOnSubscriber(final Scheduler.Worker worker, final Observer<? super T> downstream, final int size, final Consumer<ob.e> consumer) {
            super();

            this.downstream = downstream;
            this.worker = worker;
            this.consumer = consumer;
            this.queue = new LinkedBlockingQueue<T>(size);
        }

        @Override
        public final void onComplete() {
            // Completion is recorded once, and the drain then delivers what is queued before
            // calling onComplete().
            if (!done) {
                done = true;

                // Only the signal that raises the counter from 0 schedules the drain; a drain
                // already running sees the higher count and loops again.
                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            }
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // Downstream is subscribed only when DisposableHelper.validate accepts the new disposable.
            if (DisposableHelper.validate(subscription, disposable)) {
                subscription = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;
                // Relies on onSubscribe having stored subscription before dispose is called.
                subscription.dispose();

                worker.dispose();

                // The queue is cleared here only when no drain is running; a running drain clears
                // it in checkTerminated once it sees cancelled.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        @Override
        public final void e(final int code, final long loaded, final long total) {
            if (!done) {
                // Progress is wrapped as an ob.e with its code, loaded and total and is queued
                // like a value.
                final ob.e item = new ob.e(code, loaded, total);

                // When the queue is full the oldest item is polled and the offer retried; for
                // example, with [v1, p1] queued, a new p2 leaves [p1, p2].
                while (true) {
                    final LinkedBlockingQueue q = this.queue;

                    if (q.offer(item)) {
                        break;
                    }

                    q.poll();
                }

                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            }
        }

        @Override
        public final void onNext(final T value) {
            if (!done) {
                // Values follow the same drop-oldest rule as progress, so values can be lost too
                // when downstream lags.
                while (true) {
                    final LinkedBlockingQueue q = this.queue;

                    if (q.offer(value)) {
                        break;
                    }

                    q.poll();
                }

                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            }
        }

        /**
         * Returns true when the drain must stop. Cancelled stops at once. An error is delivered
         * even while items remain queued, but normal completion waits for an empty queue; for
         * example, done with [v1] still delivers v1 before onComplete.
         */
        public final boolean checkTerminated(final boolean isDone, final boolean isEmpty, final Observer<? super T> observer) {
            if (cancelled) {
                queue.clear();

                return true;
            }

            if (isDone) {
                final Throwable error = this.error;

                if (error != null) {
                    // cancelled is set before onError, so a later dispose does nothing and the
                    // drain does not continue.
                    cancelled = true;
                    queue.clear();
                    observer.onError(error);

                    worker.dispose();

                    return true;

                } else if (isEmpty) {
                    cancelled = true;
                    observer.onComplete();

                    worker.dispose();

                    return true;
                }
            }

            return false;
        }

        @Override
        public final void onError(final Throwable throwable) {
            if (!done) {
                // error is written before the volatile done, so a drain that reads done as true
                // also sees the error.
                error = throwable;
                done = true;

                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }

            } else {
                // A terminal signal after the first goes to the global handler instead of
                // downstream.
                RxPlugins.onError(throwable);
            }
        }

        @Override
        public final void run() {
            final LinkedBlockingQueue q = this.queue;
            final Observer<? super T> downstream = this.downstream;

            // Starts at 1 to match the increment that scheduled this run.
            int missed = 1;

            while (true) {
                // Checked before polling, so a cancel or an error stops the drain even while items
                // are queued.
                if (this.checkTerminated(this.done, q.isEmpty(), downstream)) {
                    break;

                } else {
                    while (true) {
                        // done is read before polling: completion counts only if the queue was
                        // empty after done was seen, so an item offered just before done is not
                        // skipped.
                        final boolean d = this.done;

                        Object poll;
                        boolean empty;

                        try {
                            poll = q.poll();
                            empty = poll == null;

                            if (this.checkTerminated(d, empty, downstream)) {
                                return;
                            }

                            if (empty) {
                                break;
                            }
                            // Progress items go to the consumer and the loop moves on; anything
                            // else is cast to T and sent downstream.
                            if (poll instanceof ob.e) {
                                consumer.accept((ob.e) poll);

                                continue;
                            }

                            downstream.onNext((T) poll);

                        } catch (final Throwable exception) {
                            // Fatal errors are rethrown. Any other failure from poll, the consumer
                            // or downstream.onNext cancels upstream, drops queued items and ends
                            // with onError.
                            Exceptions.throwIfFatal(exception);

                            cancelled = true;
                            subscription.dispose();

                            q.clear();

                            downstream.onError(exception);

                            worker.dispose();

                            return;
                        }
                    }

                    // Subtracts the requests handled in this pass. For example, missed 1 with two
                    // onNext calls during the pass leaves 2, which forces another pass, and that
                    // pass subtracts 2.
                    missed = addAndGet(-missed);

                    if (missed != 0) {
                        continue;
                    }

                    return;
                }
            }
        }
    }

    /**
     * Used for the trampoline scheduler. There is no queue, so values and progress reach downstream and the
     * consumer synchronously.
     */
    public static final class PassThroughSubscriber<T> implements Observer<T>, Disposable, mb.e {

        // Delivers events directly on the calling thread

        public final Observer<? super T> downstream;
        public final Consumer<ob.e> consumer;
        public Disposable subscription;
        /**
         * Set by the first onComplete or onError; after that, values and progress are ignored.
         */
        public boolean done;

        public PassThroughSubscriber(final Observer<? super T> downstream, final Consumer<ob.e> consumer) {
            super();

            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            if (DisposableHelper.validate(subscription, disposable)) {
                subscription = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Goes straight to the upstream disposable and does not set done, unlike the queued
            // path.
            subscription.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return subscription.isDisposed();
        }

        @Override
        public final void e(final int code, final long loaded, final long total) {
            if (!done) {
                try {
                    // A consumer failure disposes upstream and is reported through onError, which
                    // sets done so later events are dropped.
                    consumer.accept(new ob.e(code, loaded, total));

                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);

                    subscription.dispose();
                    onError(throwable);
                }
            }
        }

        @Override
        public final void onNext(final T value) {
            if (!done) {
                downstream.onNext(value);
            }
        }

        @Override
        public final void onError(final Throwable throwable) {
            if (!done) {
                done = true;
                downstream.onError(throwable);

            } else {
                // Repeated terminal signals are reported to RxPlugins rather than reaching
                // downstream twice.
                RxPlugins.onError(throwable);
            }
        }
    }
}
