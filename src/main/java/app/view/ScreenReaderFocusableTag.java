/*
 * Boolean accessibility property under its own tag id that gets and sets whether a screen reader
 * can focus the view, through AccessibilityApi28, and reports a change only when booleanEquals
 * finds the values unequal.
 */
package app.view;

import android.view.View;

import app.accessibility.AccessibilityApi28;
import app.accessibility.AccessibilityTagProperty;

import com.ff.android.twxdownloader.R;

public final class ScreenReaderFocusableTag extends AccessibilityTagProperty {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object readValue(View view) {
        return AccessibilityApi28.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        AccessibilityApi28.setScreenReaderFocusable(view, (Boolean) value);
    }

    @Override
    public final boolean isDifferent(Object oldValue, Object newValue) {
        return !AccessibilityTagProperty.booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }
}
