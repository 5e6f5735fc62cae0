package app.font;

import android.graphics.Typeface;

import app.resources.ResourceLoader;
import app.typeface.TypefaceLoader;
import app.ui.model.MediaUtils;

public final class TypefaceReply implements Runnable {

    public final MediaUtils callback;

    public final Typeface typeface;

    public TypefaceReply(MediaUtils callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast throws unless callback is a TypefaceLoader.CallbackAdapter; with no
        // fontCallback set, the loaded typeface is silently dropped.
        ResourceLoader.FontLoadCallback fontCallback = ((TypefaceLoader.CallbackAdapter) this.callback).fontCallback;
        if (fontCallback == null) {
            return;
        }
        fontCallback.onLoaded(this.typeface);
    }
}
