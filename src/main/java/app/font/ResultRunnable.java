package app.font;

import app.util.Callback;

public final class ResultRunnable implements Runnable {

    public final Callback callback;

    public final Object value;

    public ResultRunnable(Callback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Delivers the posted value as is; it may be null when the task threw.
        this.callback.accept(this.value);
    }
}
