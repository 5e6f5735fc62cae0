package work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.Logger;
import androidx.work.j_2;

/**
 * A {@link Runnable} that stops the execution of an enqueued work.
 */
public final class StopWorkRunnable implements Runnable {

    static {
        Logger.tagWithPrefix("StopWorkRunnable");
    }

    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean foreground;

    public StopWorkRunnable(
            WorkManagerImpl workManager,
            String workSpecId,
            boolean foreground) {

        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        Processor foregroundProcessor = workManager.getProcessor();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        workDatabase.beginTransaction();
        try {
            // Whether the Processor currently holds this work in the foreground.
            boolean isEnqueued;
            // The Processor tests its foreground work under its own lock.
            isEnqueued = foregroundProcessor.isEnqueuedInForeground(workSpecId);
            boolean isStopped;
            // The DAO read and the state reset apply only to the non-foreground path; foreground
            // stops go straight to stopForegroundWork().
            if (foreground) {
                isStopped = workManager.getProcessor().stopForegroundWork(workSpecId);
            } else {
                if (!isEnqueued && workSpecDao.getState(workSpecId) == WorkInfo.State.RUNNING) {
                    // Work the Processor does not hold but that is still RUNNING
                    // is put back to ENQUEUED.
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
                }
                isStopped = workManager.getProcessor().stopWork(workSpecId);
            }
            j_2.c().a();
            workDatabase.setTransactionSuccessful();
        } finally {
            // Runs in finally, so it is reached even when a DAO call or a stop throws.
            workDatabase.endTransaction();
        }
    }
}
