/*
 * Delivers one stored value to a Consumer when run, and is used to carry a result across to a
 * Handler's thread.
 */
package app.font;

import androidx.core.util.Consumer;

public final class ResultRunnable implements Runnable {

    public final Consumer callback;

    public final Object value;

    public ResultRunnable(Consumer callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.accept(this.value);
    }
}
