/*
 * String.valueOf turns a null throwable into the message "null" instead of throwing.
 */
package app.logging;

import android.util.Log;

/**
 * Logs a failure that is skipped rather than passed on.
 */
public final class Logger {

    public static void log(Throwable throwable) {
        Log.e("Logger", String.valueOf(throwable), throwable);
    }
}
