// Stand-in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers.ConstraintTracker)
// as the app's copies of ConstraintController and WorkConstraintsTracker use it: they read its lock,
// listeners and current state, which the real class keeps to itself. It wraps the real tracker and
// passes its state changes on to the listeners.
package trackers;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConstraintTracker<T> implements ConstraintListener<T> {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    /**
     * Callers add to this set directly; unlike WorkManager's addListener, adding here starts no
     * tracking and sends no current state, so the caller starts tracking itself.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;
    private final androidx.work.impl.constraints.trackers.ConstraintTracker<T> tracker;

    ConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public T getInitialState() {
        return tracker.getInitialState();
    }

    /** The real tracker starts with its first listener and reports its changes to this one. */
    public void startTracking() {
        tracker.addListener(this);
    }

    public void stopTracking() {
        tracker.removeListener(this);
    }

    @Override
    public void onConstraintChanged(T state) {
        List<ConstraintListener<T>> listenersCopy;
        synchronized (lock) {
            if (Objects.equals(currentState, state)) {
                return;
            }
            currentState = state;
            listenersCopy = new ArrayList<>(listeners);
        }
        for (ConstraintListener<T> listener : listenersCopy) {
            listener.onConstraintChanged(state);
        }
    }
}
