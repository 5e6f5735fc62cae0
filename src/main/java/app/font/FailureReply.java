package app.font;

import androidx.core.content.res.ResourcesCompat;

import app.typeface.TypefaceLoader;

public final class FailureReply implements Runnable {

    public final TypefaceLoader.CallbackAdapter callback;

    public final int reason;

    public FailureReply(TypefaceLoader.CallbackAdapter callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // As with the success reply, with no fontCallback the failure code is dropped.
        ResourcesCompat.FontCallback fontCallback = this.callback.fontCallback;
        if (fontCallback == null) {
            return;
        }
        fontCallback.onFontRetrievalFailed(this.reason);
    }
}
