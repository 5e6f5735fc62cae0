package rx.plugins;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import io.reactivex.internal.util.ExceptionHelper;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxPlugins {

    // Volatile so a handler set on one thread is seen here; onError reads it once into a local.
    public static volatile Consumer<? super Throwable> errorHandler;

    public static void requireRunnable(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }

    // Any throwable from the callable, including the null-result check below, is passed to
    // ExceptionHelper.wrapOrThrow and thrown.
    public static Scheduler callRequireNonNull(final Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return result;
        } catch (Throwable e1) {
            throw ExceptionHelper.wrapOrThrow(e1);
        }
    }

    // A null error becomes a NullPointerException, and types outside the list are wrapped in an
    // UndeliverableException before reaching the handler.
    public static void onError(Throwable error) {
        Consumer<? super Throwable> f = errorHandler;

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
