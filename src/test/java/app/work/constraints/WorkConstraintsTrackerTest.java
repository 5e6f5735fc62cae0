/*
 * Drives WorkConstraintsTracker with two WorkSpecs under Robolectric's battery and network state
 * and records its callbacks in met and notMet. replace installs the specs and reports which of
 * them meet all their constraints; a later battery broadcast changes one tracker, and the tracker
 * reports again; reset unregisters its receivers. The task executor runs tasks inline through
 * Runnable::run, so reports from replace arrive at once, while those from broadcasts need the main
 * looper idled.
 */
package app.work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {

    /**
     * These are fields so the anonymous callback can append to them; they build up across reports,
     * so later assertions also see earlier entries.
     */
    private final List<String> met = new ArrayList<>();
    private final List<String> notMet = new ArrayList<>();

    /** Robolectric's active network is a connected, metered mobile network. */
    @Test
    public void reportsWorkWhoseConstraintsAreMetAndReportsAgainWhenATrackerChanges() {
        Application context = RuntimeEnvironment.getApplication();
        // Sent sticky before the tracker exists, so its receivers read charging at 90 of 100 when
        // they register: charging and battery not low.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context,
                new WorkManagerTaskExecutor(Runnable::run), new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(List<String> workSpecIds) {
                        met.addAll(workSpecIds);
                    }

                    @Override
                    public void onAllConstraintsNotMet(List<String> workSpecIds) {
                        notMet.addAll(workSpecIds);
                    }
                });

        // "a" needs charging, battery not low, storage not low and a metered network; "b" needs an
        // unmetered one, which the mobile network does not give.
        tracker.replace(List.of(
                spec("a", new Constraints.Builder().setRequiresCharging(true).setRequiresBatteryNotLow(true)
                        .setRequiresStorageNotLow(true).setRequiredNetworkType(NetworkType.METERED).build()),
                spec("b", new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build())));

        assertTrue(met.contains("a"));
        assertFalse(met.contains("b"));
        // Exactly ["b"]: at this point "a" has never been reported as not met.
        assertEquals(List.of("b"), notMet);
        assertTrue(tracker.areAllConstraintsMet("a"));
        assertFalse(tracker.areAllConstraintsMet("b"));

        // Discharging removes the charging that "a" needs; it is delivered only on idle, then "a"
        // is appended after "b".
        context.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("b", "a"), notMet);
        assertFalse(tracker.areAllConstraintsMet("a"));

        // Receivers exist while specs are tracked, and reset is expected to remove all of them.
        assertFalse(shadowOf(context).getRegisteredReceivers().isEmpty());
        tracker.reset();
        assertTrue(shadowOf(context).getRegisteredReceivers().isEmpty());
    }

    /**
     * Builds a WorkSpec with the given id and worker class name "Worker", then replaces its
     * constraints field directly.
     */
    private static WorkSpec spec(String id, Constraints constraints) {
        WorkSpec workSpec = new WorkSpec(id, "Worker");
        workSpec.constraints = constraints;
        return workSpec;
    }
}
