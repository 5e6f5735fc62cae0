/*
 * Decides whether WorkManager work may run by checking seven constraint controllers, one each for
 * battery charging, battery not low, storage not low, connected, unmetered, not roaming and
 * metered networks. replace points these controllers at a new set of work specs, and
 * areAllConstraintsMet asks whether a given work id is blocked. reset drops all tracked ids and
 * stops a tracker once it has no listeners left. All three methods hold the same lock, so one
 * call's reads of controller state never interleave with another call's changes.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;

import app.work.constraints.controllers.BatteryChargingController;
import app.work.constraints.controllers.BatteryNotLowController;
import app.work.constraints.controllers.ConstraintController;
import app.work.constraints.controllers.NetworkConnectedController;
import app.work.constraints.controllers.NetworkMeteredController;
import app.work.constraints.controllers.NetworkNotRoamingController;
import app.work.constraints.controllers.NetworkUnmeteredController;
import app.work.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    public static final String TAG;

    public final WorkConstraintsCallback callback;

    public final ConstraintController<?>[] controllers;

    /**
     * Guards every controller's listener, tracked ids and current value against concurrent calls
     * to replace, reset and areAllConstraintsMet.
     */
    public final Object lock;

    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context applicationContext, TaskExecutor taskExecutor, WorkConstraintsCallback constraintListener) {
        // The application context is used so the controllers do not keep a shorter-lived context,
        // such as an Activity, alive.
        Context context = applicationContext.getApplicationContext();
        this.callback = constraintListener;
        this.controllers = new ConstraintController[]{new BatteryChargingController(context, taskExecutor), new BatteryNotLowController(context, taskExecutor), new StorageNotLowController(context, taskExecutor), new NetworkConnectedController(context, taskExecutor), new NetworkUnmeteredController(context, taskExecutor), new NetworkNotRoamingController(context, taskExecutor), new NetworkMeteredController(context, taskExecutor)};
        this.lock = new Object();
    }

    /**
     * Returns false at the first controller that tracks this id and whose known value is unmet,
     * for example a network controller holding a disconnected state. A controller whose value is
     * still null has not reported yet, so it does not block the work.
     */
    public final boolean areAllConstraintsMet(String workId) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                Object currentValue = constraintController.mCurrentValue;
                // The null check comes first because isUnmet is only asked about a value the
                // tracker has actually reported.
                if (currentValue != null && constraintController.isUnmet(currentValue) && constraintController.matchingIds.contains(workId)) {
                    Logger logger = Logger.get();
                    String message = String.format("Work %s constrained by %s", workId, constraintController.getClass().getSimpleName());
                    logger.debug(TAG, message);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Works in three passes: it detaches this tracker from every controller, updates every
     * controller's tracked work, and then reattaches and notifies each controller with its current
     * value.
     */
    public final void replace(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                // Detaching first means any notification triggered while the tracked work is being
                // updated does not reach this tracker in the middle of the change.
                if (constraintController.mListener != null) {
                    constraintController.mListener = null;
                    constraintController.notifyListener(null, constraintController.mCurrentValue);
                }
            }
            for (ConstraintController<?> constraintController : this.controllers) {
                constraintController.updateTrackedWork(workSpecs);
            }
            // The identity check skips controllers already pointing here, so each controller is
            // notified at most once in this pass.
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.mListener != this) {
                    constraintController.mListener = this;
                    constraintController.notifyListener(this, constraintController.mCurrentValue);
                }
            }
        }
    }

    /**
     * Only controllers that were tracking some work are touched; a controller with an empty id set
     * keeps its tracker state unchanged.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (!constraintController.matchingIds.isEmpty()) {
                    constraintController.matchingIds.clear();
                    ConstraintTracker constraintTracker = constraintController.tracker;
                    // Takes the tracker's own lock while still holding this.lock, so code that
                    // locks the two in the opposite order could deadlock.
                    synchronized (constraintTracker.lock) {
                        // Tracking stops only when this controller was really registered and was
                        // the last listener, so a tracker shared with other listeners keeps
                        // running.
                        if (constraintTracker.listeners.remove(constraintController) && constraintTracker.listeners.isEmpty()) {
                            constraintTracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
