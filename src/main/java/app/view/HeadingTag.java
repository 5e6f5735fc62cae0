/*
 * Accessibility tag property that stores a Boolean heading flag under its own view tag id and
 * reads and writes the view's heading state through AccessibilityApi28.
 */
package app.view;

import android.view.View;

import app.accessibility.AccessibilityApi28;
import app.accessibility.AccessibilityTagProperty;

import com.ff.android.twxdownloader.R;

public final class HeadingTag extends AccessibilityTagProperty {
    public HeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object readValue(View view) {
        return AccessibilityApi28.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        AccessibilityApi28.setAccessibilityHeading(view, (Boolean) value);
    }

    @Override
    public final boolean isDifferent(Object oldValue, Object newValue) {
        // A change is reported only when booleanEquals finds the old and new values unequal.
        return !AccessibilityTagProperty.booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }
}
