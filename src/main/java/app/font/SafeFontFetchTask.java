/*
 * Wraps BaseActivity.fetchFonts as a Callable that does not throw. Any Throwable from the fetch
 * becomes a FontResult carrying the font-load-error code, so callers always get a result to
 * dispatch.
 */
package app.font;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Callable;

public final class SafeFontFetchTask implements Callable {

    public final String key;

    public final Context context;

    public final FontRequest provider;

    public final int style;

    public SafeFontFetchTask(String key, Context context, FontRequest provider, int style) {
        this.key = key;
        this.context = context;
        this.provider = provider;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BaseActivity.FontResult fontResult;
        try {
            fontResult = BaseActivity.fetchFonts(this.key, this.context, this.provider, this.style);
        } catch (Throwable unused) {
            // Any failure is reported as FAIL_REASON_FONT_LOAD_ERROR.
            fontResult = new BaseActivity.FontResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        // Never null when the fetch returns normally, and a failed fetch yields the error result
        // instead of an exception.
        return fontResult;
    }
}
