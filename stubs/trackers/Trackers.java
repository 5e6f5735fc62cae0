// Stand-in for WorkManager's Trackers (androidx.work.impl.constraints.trackers.Trackers) as the app's
// constraint controllers use it: one shared tracker per constraint, as trackers.ConstraintTracker
// fields, over the real singleton's trackers.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class Trackers {

    private static Trackers instance;

    public final ConstraintTracker<Boolean> batteryChargingTracker;
    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;
    public final ConstraintTracker<NetworkState> networkTracker;

    private Trackers(androidx.work.impl.constraints.trackers.Trackers trackers) {
        batteryChargingTracker = new ConstraintTracker<>(trackers.getBatteryChargingTracker());
        batteryNotLowTracker = new ConstraintTracker<>(trackers.getBatteryNotLowTracker());
        storageNotLowTracker = new ConstraintTracker<>(trackers.getStorageNotLowTracker());
        networkTracker = new ConstraintTracker<>(trackers.getNetworkStateTracker());
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(
                    androidx.work.impl.constraints.trackers.Trackers.getInstance(context, taskExecutor));
        }
        return instance;
    }
}
