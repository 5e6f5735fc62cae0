// Stand-in for androidx.core's ViewCompat.Api28Impl (later androidx.core versions, package-private):
// the API 28 accessibility properties of a view, called on the view itself.
package app.accessibility;

import android.view.View;

public final class AccessibilityApi28 {

    private AccessibilityApi28() {
    }

    public static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setAccessibilityHeading(View view, boolean isHeading) {
        view.setAccessibilityHeading(isHeading);
    }

    public static CharSequence getAccessibilityPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setScreenReaderFocusable(View view, boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }
}
