package app.font;

import app.resources.ResourceLoader;
import app.typeface.TypefaceLoader;
import app.ui.model.MediaUtils;

public final class FailureReply implements Runnable {

    public final MediaUtils callback;

    public final int reason;

    public FailureReply(MediaUtils callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // As with the success reply, callback must be a CallbackAdapter, and with no fontCallback
        // the failure code is dropped.
        ResourceLoader.FontLoadCallback fontCallback = ((TypefaceLoader.CallbackAdapter) this.callback).fontCallback;
        if (fontCallback == null) {
            return;
        }
        fontCallback.onFailed(this.reason);
    }
}
