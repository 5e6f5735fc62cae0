package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Static helpers for the ColorStateLists of ripples. createRippleColorStateList reads the
 * selected-pressed, focused and pressed colors of a source list through getRippleColor, which
 * doubles each alpha. It maps them to the selected, focused and default states.
 * sanitizeColorStateList turns a null list into a fully transparent one. isEnabledAndActive checks
 * a state array for enabled combined with focused, pressed or hovered.
 */
public final class StateColors {
    /**
     * State specs used as lookups into the source list and as keys of the built list.
     */
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    // Maps the selected, focused and default states to the ripple colors of the given list.
    public static ColorStateList createRippleColorStateList(ColorStateList colorStateList) {
        // ColorStateList picks the first spec that matches, so selected comes before focused, and
        // StateSet.NOTHING, which matches any state, must stay last.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = SELECTED_STATE;
        colors[0] = getRippleColor(colorStateList, SELECTED_PRESSED_STATE);
        states[1] = FOCUSED_STATE;
        colors[1] = getRippleColor(colorStateList, FOCUSED_STATE);
        states[2] = StateSet.NOTHING;
        colors[2] = getRippleColor(colorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    /**
     * Looks up the color for the states, falling back to the list's default; a null list gives 0.
     */
    public static int getRippleColor(ColorStateList colorStateList, int[] states) {
        int color;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        // Alpha is doubled and capped: 64 becomes 128, 200 becomes 255, and 0 stays 0.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        // A null list becomes a list whose only color is 0; otherwise the given list is returned
        // as is.
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
            Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
        }
        return colorStateList;
    }

    // True when the states contain enabled together with focused, pressed or hovered.
    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        // The order of the states does not matter, and an empty array gives false.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        return enabled && active;
    }
}
