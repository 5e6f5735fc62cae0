package rx.plugins;

import c9.f_2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import g9.b_2;

import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxPlugins {

    // Volatile so a handler set on one thread is seen here; onError reads it once into a local.
    public static volatile b_2<? super Throwable> onErrorHandler;

    public static void requireRunnable(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }

    // Any throwable from the callable, including the null-result check below, is passed to
    // q9.a_2.a and thrown.
    public static f_2 createScheduler(final Callable<f_2> scheduler) {
        try {
            f_2 scheduler2 = scheduler.call();
            if (scheduler2 == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return scheduler2;
        } catch (Throwable e1) {
            throw q9.a_2.a(e1);
        }
    }

    // A null error becomes a NullPointerException, and types outside the list are wrapped in an
    // UndeliverableException before reaching the handler.
    public static void onError(Throwable error) {
        b_2<? super Throwable> f = onErrorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // errors of these types are reported as they are, all others get wrapped
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            // If the handler succeeds, nothing else happens. If it throws, its own exception is
            // reported first, and then the original error is reported too.
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                // the handler itself failed
                e.printStackTrace(); // NOPMD
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler()
                        .uncaughtException(thread, e);
            }
        }

        error.printStackTrace(); // NOPMD

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
