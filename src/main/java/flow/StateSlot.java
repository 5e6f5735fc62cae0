/*
 * A slot with one atomically updated state field: a(...) claims it by moving it from null to
 * b1.d_2.L and reports success, and release sets it back to null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends sa.c_2 {

    /**
     * The name string must match the volatile field below, or newUpdater throws while the class
     * loads.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater
            .newUpdater(StateSlot.class, Object.class, "_state");

    private volatile Object _state = null;

    @Override
    public final boolean a(Object value) {
        // the slot can only be taken while it is free
        if (stateUpdater.get(this) != null) {
            return false;
        }
        stateUpdater.set(this, b1.d_2.L);
        return true;
    }

    public final void release(ra.l_2 flow) {
        stateUpdater.set(this, null);
    }
}
