/*
 * Hands a loaded typeface to the font callback held by a TypefaceLoader.CallbackAdapter, and is
 * meant to be posted to a Handler so that delivery happens on that Handler's thread.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.typeface.TypefaceLoader;

public final class TypefaceReply implements Runnable {

    public final TypefaceLoader.CallbackAdapter callback;

    public final Typeface typeface;

    public TypefaceReply(TypefaceLoader.CallbackAdapter callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With no fontCallback set, the loaded typeface is silently dropped.
        ResourcesCompat.FontCallback fontCallback = this.callback.fontCallback;
        if (fontCallback == null) {
            return;
        }
        fontCallback.onFontRetrieved(this.typeface);
    }
}
