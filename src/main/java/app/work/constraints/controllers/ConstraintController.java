package app.work.constraints.controllers;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import app.work.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

import trackers.ConstraintTracker;

/**
 * A Controller class which will allow listeners to react to constraints changes.
 *
 * @param <T> Type for the state for the constraint.
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {

    /**
     * Receives the WorkSpec ids whose constraint is met or not met.
     */
    public interface ConstraintListener {
    }

    // Allows us to track a set of WorkSpec ids that depend on this specific constraint.
    public final ArrayList<String> matchingIds;
    /**
     * May be shared with other controllers. Its listeners and currentState are touched only under
     * tracker.lock here.
     */
    public final ConstraintTracker<T> tracker;
    public ConstraintListener mListener;
    public T mCurrentValue;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.matchingIds = new ArrayList<>();
        this.tracker = tracker;
    }

    /**
     * @param workSpec The {@link WorkSpec} for a WorkManager work.
     * @return {@code true} if the work depends on this constraint.
     */
    public abstract boolean matchesSpec(WorkSpec workSpec);

    /**
     * Should return {@code true} if the constraint is not met.
     *
     * @param value that represents the constraint state.
     * @return {@code true}, if constraint is not met; {@code false}, otherwise.
     */
    public abstract boolean isUnmet(T value);

    @Override
    public final void onConstraintChanged(T state) {
        // Stored before notifying so a later updateTrackedWork can replay it to the listener.
        this.mCurrentValue = state;
        notifyListener(mListener, state);
    }

    /**
     * @param workSpecs A list of {@link WorkSpec} that should be observed for constraint changes.
     */
    public final void updateTrackedWork(Collection<WorkSpec> workSpecs) {
        // Rebuilt from scratch on every call, so an empty collection detaches this controller from
        // its tracker.
        matchingIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (matchesSpec(workSpec)) {
                matchingIds.add(workSpec.id);
            }
        }

        // Removes or adds itself in the list of constraint controllers in the tracker
        // only if there are some workIds to track.
        if (matchingIds.isEmpty()) {
            synchronized (tracker.lock) {
                // Tracking stops once the last listener is gone.
                if (tracker.listeners.remove(this) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking();
                }
            }
        } else {
            synchronized (tracker.lock) {
                // add returns false when this controller is already registered. Repeated calls
                // then neither restart tracking nor replay the state.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking.
                    if (tracker.listeners.size() == 1) {
                        // currentState is filled in before startTracking runs.
                        tracker.currentState = tracker.getInitialState();
                        Logger logger = Logger.get();
                        String tag = ConstraintTracker.TAG;
                        String message = String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState);
                        logger.debug(tag, message);
                        tracker.startTracking();
                    }
                    // Handles cases where this constraint controller is initialized after the state changed.
                    onConstraintChanged(tracker.currentState);
                }
            }
        }

        // Handles initialization
        notifyListener(mListener, mCurrentValue);
    }

    /**
     * Does nothing without ids or without a listener. The listener must be a
     * WorkConstraintsTracker, or the cast fails. A null state reports every matching id as unmet.
     * Otherwise only ids passing areAllConstraintsMet are reported met, which may be an empty
     * list.
     */
    public final void notifyListener(
            ConstraintListener listener, T state) {
        if (matchingIds.isEmpty() || listener == null) {
            return;
        }
        WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
        if (state == null || isUnmet(state)) {
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(matchingIds);
                }
            }
        } else {
            synchronized (constraintsTracker.lock) {
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : matchingIds) {
                    if (constraintsTracker.areAllConstraintsMet(id)) {
                        Logger logger = Logger.get();
                        String tag = WorkConstraintsTracker.TAG;
                        String message = String.format("Constraints met for %s", id);
                        logger.debug(tag, message);
                        metIds.add(id);
                    }
                }
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsMet(metIds);
                }
            }
        }
    }
}
