/*
 * Runnable that loads one work spec from the WorkDatabase by id and, for a spec with constraints,
 * records it in the foreground processor's collections and passes the updated set to w.replace.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

public final class WorkSpecUpdater implements Runnable {
    public final androidx.work.impl.foreground.a_2 foregroundProcessor;
    public final WorkDatabase database;
    public final String workSpecId;

    public WorkSpecUpdater(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
        this.foregroundProcessor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        // An unknown id yields null and is ignored. Only specs with constraints are tracked.
        WorkSpec workSpec = this.database.workSpecDao().getWorkSpec(this.workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // The database read happens outside the lock; the three updates happen together under
            // r, so other code that locks r never sees only part of them.
            synchronized (this.foregroundProcessor.r) {
                this.foregroundProcessor.u.put(this.workSpecId, workSpec);
                this.foregroundProcessor.v.add(workSpec);
                this.foregroundProcessor.w.replace(this.foregroundProcessor.v);
            }
        }
    }
}
