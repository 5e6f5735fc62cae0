/*
 * Static helpers that return a ViewConfiguration's scaled horizontal or vertical scroll factor,
 * the pixel distance for one unit of scroll-wheel motion.
 */
package app.view;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
