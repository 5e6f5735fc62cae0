// Stand-in for androidx.core's TypefaceCompat.ResourcesCallbackAdapter, whose font callback field is
// private there; the font replies read it.
package app.typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

public final class TypefaceLoader {

    private TypefaceLoader() {
    }

    public static class CallbackAdapter extends TypefaceCompat.ResourcesCallbackAdapter {

        public final ResourcesCompat.FontCallback fontCallback;

        public CallbackAdapter(ResourcesCompat.FontCallback fontCallback) {
            super(fontCallback);
            this.fontCallback = fontCallback;
        }
    }
}
