/*
 * Accessibility tag property for a view's pane title, a CharSequence that is read and written
 * through AccessibilityApi28 under its own tag id.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

import app.accessibility.AccessibilityApi28;
import app.accessibility.AccessibilityTagProperty;

import com.ff.android.twxdownloader.R;

public final class PaneTitleTag extends AccessibilityTagProperty {
    public PaneTitleTag() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override
    public final Object readValue(View view) {
        return AccessibilityApi28.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        AccessibilityApi28.setAccessibilityPaneTitle(view, (CharSequence) value);
    }

    @Override
    public final boolean isDifferent(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters, so two distinct String objects both holding "Menu"
        // count as unchanged; two nulls also count as equal.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
