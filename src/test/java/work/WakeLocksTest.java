/*
 * Checks that acquireWakeLock tags its wake lock as "WorkManager: " followed by the given tag, and
 * records that full tag in WakeLocks.wakeLocks under the lock.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WakeLocksTest {

    @Test
    public void handsOutATrackedWakeLockTaggedForWorkManager() {
        PowerManager.WakeLock wakeLock = WakeLocks.acquireWakeLock(RuntimeEnvironment.getApplication(), "sync");

        assertEquals("WorkManager: sync", shadowOf(wakeLock).getTag());
        // The map is keyed by the lock object itself, so the full prefixed tag is found through
        // the returned lock.
        assertEquals("WorkManager: sync", WakeLocks.wakeLocks.get(wakeLock));
    }
}
