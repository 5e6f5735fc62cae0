/*
 * Wraps the static BaseActivity.fetchFonts in a Callable, so a font request keyed by a string can
 * be sent to an executor. Its arguments are held in final fields and used when the call runs.
 */
package app.font;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class FontFetchTask implements Callable {

    public final String key;

    public final Context context;

    public final FontRequest provider;

    public final int style;

    public FontFetchTask(String key, Context context, FontRequest provider, int style) {
        this.key = key;
        this.context = context;
        this.provider = provider;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any exception from fetchFonts passes straight through to whoever calls this; there is no
        // fallback result.
        return BaseActivity.fetchFonts(this.key, this.context, this.provider, this.style);
    }
}
