// Stand-in for the minified io.reactivex.Scheduler (RxJava 2), named as the app's code calls it:
// a() = createWorker, and its Worker b_2 with b(run) = schedule, c() = dispose. It is a real
// Scheduler that hands its work on to the one it wraps.
package c9;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class f_2 extends Scheduler {

    private final Scheduler scheduler;

    public f_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** createWorker */
    public b_2 a() {
        return new b_2(scheduler.createWorker());
    }

    @Override
    public Worker createWorker() {
        return a();
    }

    /** Stand-in for the minified io.reactivex.Scheduler.Worker. */
    public static class b_2 extends Worker {

        private final Worker worker;

        public b_2(Worker worker) {
            this.worker = worker;
        }

        /** schedule */
        public Disposable b(Runnable run) {
            return schedule(run);
        }

        /** dispose */
        public void c() {
            dispose();
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
