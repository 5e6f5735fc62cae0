package request;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import p9.j_2;

import rx.plugins.RxPlugins;

/**
 * Delivers upstream values and progress items (ob.e), either directly when the scheduler is j_2 or
 * through a worker and a bounded queue.
 */
public final class BufferedRequest<T> extends a1.c_2<T> {

    public final a1.c_2 upstream;

    public final c9.f_2 scheduler;
    public final g9.b_2<ob.e> consumer;
    public final int prefetch;

    public BufferedRequest(final ObservableRequest upstream, final d9.b_2 scheduler, final unnamed.ConsumerAdapter consumer) {
        super();

        this.upstream = upstream;

        // This sets the queue capacity for the worker path.
        prefetch = 2;
        this.scheduler = scheduler;
        this.consumer = consumer;
    }

    @Override
    public final void m(final c9.e<? super T> observer) {
        final c9.f_2 scheduler = this.scheduler;

        if (scheduler instanceof j_2) {
            this.upstream.l(new PassThroughSubscriber<>(observer, this.consumer));

        } else {
            final c9.f_2.b_2 worker = scheduler.a();
            this.upstream.l(new ObserveOnSubscriber<>(worker, observer, prefetch, this.consumer));
        }
    }

    /**
     * The AtomicInteger counts pending drain requests. Only the caller that moves it from 0
     * schedules run, so at most one drain runs at a time.
     */
    public static final class ObserveOnSubscriber<T> extends AtomicInteger implements c9.e<T>, e9.b_2, mb.e, Runnable {

        public final c9.f_2.b_2 worker;
        public final c9.e<? super T> downstream;
        public final g9.b_2<ob.e> consumer;
        public final LinkedBlockingQueue queue;
        public e9.b_2 subscription;

        // Assigned by upstream, read in drain loop, read in checkTerminated

        public Throwable error;
        public volatile boolean done;
        public volatile boolean cancelled;

        public ObserveOnSubscriber(final c9.f_2.b_2 worker, final c9.e<? super T> downstream, final int size, final g9.b_2<ob.e> consumer) {
            super();

            this.downstream = downstream;
            this.worker = worker;
            this.consumer = consumer;
            // The queue is bounded by size. When it is full, the oldest item is dropped to make
            // room.
            this.queue = new LinkedBlockingQueue<T>(size);
        }

        @Override
        public final void a() {
            // Completion is recorded once, and the drain then delivers what is queued before
            // calling a().
            if (!done) {
                done = true;

                if (getAndIncrement() == 0) {
                    worker.b(this);
                }
            }
        }

        @Override
        public final void b(final e9.b_2 disposable) {
            // Downstream is subscribed only when h9.b_2.m accepts the new disposable.
            if (h9.b_2.m(subscription, disposable)) {
                subscription = disposable;

                downstream.b(this);
            }
        }

        @Override
        public final void c() {
            // Cancels once. The queue is cleared here only if no drain is running; otherwise
            // checkTerminated clears it.
            if (!cancelled) {
                cancelled = true;
                subscription.c();

                worker.c();

                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        /**
         * Progress shares the queue with values. With capacity 2 holding [v1, p1], adding p2 drops
         * v1 and leaves [p1, p2].
         */
        @Override
        public final void e(final int code, final long loaded, final long total) {
            if (!done) {
                final ob.e item = new ob.e(code, loaded, total);

                // Keeps polling until the item fits; each polled item is lost.
                while (true) {
                    final LinkedBlockingQueue q = this.queue;

                    if (q.offer(item)) {
                        break;
                    }

                    q.poll();
                }

                if (getAndIncrement() == 0) {
                    worker.b(this);
                }
            }
        }

        @Override
        public final void f(final T value) {
            if (!done) {
                while (true) {
                    final LinkedBlockingQueue q = this.queue;

                    if (q.offer(value)) {
                        break;
                    }

                    q.poll();
                }

                if (getAndIncrement() == 0) {
                    worker.b(this);
                }
            }
        }

        /**
         * A cancel clears and stops. Once done, an error wins even over queued items, and
         * completion waits until the queue is empty.
         */
        public final boolean checkTerminated(final boolean isDone, final boolean isEmpty, final c9.e<? super T> observer) {
            if (cancelled) {
                queue.clear();

                return true;
            }

            if (isDone) {
                final Throwable error = this.error;

                if (error != null) {
                    cancelled = true;
                    queue.clear();
                    observer.onError(error);

                    worker.c();

                    return true;

                } else if (isEmpty) {
                    cancelled = true;
                    observer.a();

                    worker.c();

                    return true;
                }
            }

            return false;
        }

        @Override
        public final void onError(final Throwable throwable) {
            if (!done) {
                // The error is written before the volatile done, so a drain that sees done also
                // sees the error.
                error = throwable;
                done = true;

                if (getAndIncrement() == 0) {
                    worker.b(this);
                }

            } else {
                RxPlugins.onError(throwable);
            }
        }

        @Override
        public final void run() {
            final LinkedBlockingQueue q = this.queue;
            final c9.e<? super T> downstream = this.downstream;

            int missed = 1;

            while (true) {
                if (this.checkTerminated(this.done, q.isEmpty(), downstream)) {
                    break;

                } else {
                    while (true) {
                        // done is read before polling, so a value queued just before completion is
                        // still delivered.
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
                            // Progress items go to the consumer, never downstream.
                            if (poll instanceof ob.e) {
                                consumer.accept((ob.e) poll);

                                continue;
                            }

                            downstream.f((T) poll);

                        } catch (final Throwable exception) {
                            // A throwing consumer or downstream cancels upstream and ends the
                            // stream with onError.
                            x2.a_2.w(exception);

                            cancelled = true;
                            subscription.c();

                            q.clear();

                            downstream.onError(exception);

                            worker.c();

                            return;
                        }
                    }

                    // Subtracts the requests just handled. With the counter at 3 and missed at 1
                    // it becomes 2, so the loop runs again.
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
     * Used for j_2 schedulers. There is no queue, so values and progress reach downstream and the
     * consumer synchronously.
     */
    public static final class PassThroughSubscriber<T> implements c9.e<T>, e9.b_2, mb.e {

        // Delivers events directly on the calling thread

        public final c9.e<? super T> downstream;
        public final g9.b_2<ob.e> consumer;
        public e9.b_2 subscription;
        public boolean done;

        public PassThroughSubscriber(final c9.e<? super T> downstream, final g9.b_2<ob.e> consumer) {
            super();

            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public final void a() {
            if (!done) {
                done = true;
                downstream.a();
            }
        }

        @Override
        public final void b(final e9.b_2 disposable) {
            if (h9.b_2.m(subscription, disposable)) {
                subscription = disposable;

                downstream.b(this);
            }
        }

        @Override
        public final void c() {
            subscription.c();
        }

        @Override
        public final void e(final int code, final long loaded, final long total) {
            if (!done) {
                // A throwing consumer disposes upstream and terminates with onError.
                try {
                    consumer.accept(new ob.e(code, loaded, total));

                } catch (Throwable throwable) {
                    x2.a_2.w(throwable);

                    subscription.c();
                    onError(throwable);
                }
            }
        }

        @Override
        public final void f(final T value) {
            // Values after a terminal event are ignored.
            if (!done) {
                downstream.f(value);
            }
        }

        @Override
        public final void onError(final Throwable throwable) {
            // A second terminal error goes to RxPlugins instead of downstream.
            if (!done) {
                done = true;
                downstream.onError(throwable);

            } else {
                RxPlugins.onError(throwable);
            }
        }
    }
}
