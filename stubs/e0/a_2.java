// Stand-in for a minified androidx.core class (androidx.core.graphics.ColorUtils), named as the app's
// code calls it; it hands on to the real one.
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {

    private a_2() {
    }

    /** setAlphaComponent */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
