/*
 * Writes a value through each of HeadingTag, PaneTitleTag and ScreenReaderFocusableTag on a plain
 * View and reads it back through the same tag, which shows that each tag's write and read use the
 * same storage.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTagsTest {

    @Test
    public void tagsReadBackWhatTheyWriteOnAView() {
        View view = new View(RuntimeEnvironment.getApplication());
        HeadingTag heading = new HeadingTag();
        PaneTitleTag paneTitle = new PaneTitleTag();
        ScreenReaderFocusableTag focusable = new ScreenReaderFocusableTag();

        heading.writeValue(view, true);
        paneTitle.writeValue(view, "Downloads");
        focusable.writeValue(view, true);

        assertEquals(true, heading.readValue(view));
        assertEquals("Downloads", paneTitle.readValue(view).toString());
        assertEquals(true, focusable.readValue(view));
        // A null old value and false are expected to count as the same heading state, so no change
        // is reported.
        assertFalse(heading.isDifferent(null, false));
    }
}
