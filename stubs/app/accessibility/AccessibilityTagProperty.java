// Stand-in for androidx.core's ViewCompat.AccessibilityViewProperty (package-private in
// androidx.core 1.5): an accessibility property of a view, with the tag id that holds it on older
// platforms.
package app.accessibility;

import android.view.View;

/**
 * No get or set here picks between the framework call and the view tag by SDK level, as
 * androidx.core's AccessibilityViewProperty does.
 */
public abstract class AccessibilityTagProperty {

    public final int tagKey;

    public final Class<?> type;

    public final int contentChangeType;

    public final int frameworkMinimumSdk;

    public AccessibilityTagProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object value);

    public abstract boolean isDifferent(Object oldValue, Object newValue);

    /** Equal when both are true, or neither is (null counts as false). */
    public static boolean booleanEquals(Boolean a, Boolean b) {
        return (a != null && a) == (b != null && b);
    }
}
