/*
 * Runs a font-fetching Callable on the current thread and posts its result to a Handler, wrapped
 * in a ResultRunnable for the consumer. This makes the consumer run on the Handler's thread rather
 * than on the worker thread.
 */
package app.font;

import android.os.Handler;

import java.util.concurrent.Callable;

import androidx.core.util.Consumer;

public final class FontCallbackTask<T> implements Runnable {

    public final Callable<T> callable;

    public final Consumer<T> callback;

    public final Handler handler;

    public FontCallbackTask(Handler handler, SafeFontFetchTask callable, Consumer callback) {
        this.callable = callable;
        this.callback = callback;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        try {
            obj = this.callable.call();
        } catch (Exception unused) {
            obj = null;
        }
        // The post takes place whether or not the call failed, so the consumer is always called
        // once per run.
        this.handler.post(new ResultRunnable(this.callback, obj));
    }
}
