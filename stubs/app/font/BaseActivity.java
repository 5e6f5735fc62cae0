// Stand-in for androidx.core's FontRequestWorker (getFontSync) and its TypefaceResult, which
// androidx.core 1.5 keeps package-private; it fetches through the public FontsContractCompat.
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public final class BaseActivity {

    private static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    private BaseActivity() {
    }

    /** Fetches the font the request names (or takes it from the cache under key), in this thread. */
    public static FontResult fetchFonts(String key, Context context, FontRequest request, int style) {
        Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new FontResult(cached);
        }
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        int status = familyResultStatus(result);
        if (status != 0) {
            return new FontResult(status);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        if (typeface == null) {
            return new FontResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        typefaceCache.put(key, typeface);
        return new FontResult(typeface);
    }

    private static int familyResultStatus(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int resultCode = font.getResultCode();
            if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return resultCode < 0 ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : resultCode;
            }
        }
        return 0;
    }

    /** A fetched typeface (result code 0) or the reason it failed. */
    public static final class FontResult {

        public final Typeface typeface;

        public final int resultCode;

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }
}
