package work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.j_2;
import androidx.work.p_2;

import f2.Processor;
import f2.WorkManagerImpl;

/**
 * A {@link Runnable} that stops the execution of an enqueued work.
 */
public final class StopWorkRunnable implements Runnable {

    static {
        j_2.e("StopWorkRunnable");
    }

    public final WorkManagerImpl processor;
    public final String workSpecId;
    public final boolean foreground;

    public StopWorkRunnable(
            WorkManagerImpl processor,
            String workSpecId,
            boolean foreground) {

        this.processor = processor;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = processor.c;
        Processor foregroundProcessor = processor.f;
        WorkSpecDao workSpecDao = workDatabase.v();

        workDatabase.c();
        try {
            // Whether the processor currently holds this work.
            boolean isEnqueued;
            // The membership test runs while holding the monitor of foregroundProcessor.z, so it
            // is not interleaved with other code holding that monitor.
            synchronized (foregroundProcessor.z) {
                isEnqueued = foregroundProcessor.u.containsKey(workSpecId);
            }
            boolean isStopped;
            // The DAO read and the state reset apply only to the non-foreground path; foreground
            // stops go straight to h().
            if (foreground) {
                isStopped = processor.f.h(workSpecId);
            } else {
                if (!isEnqueued && workSpecDao.getState(workSpecId) == p_2.RUNNING) {
                    // Work the processor does not hold but that is still RUNNING
                    // is put back to ENQUEUED.
                    workSpecDao.setState(p_2.ENQUEUED, workSpecId);
                }
                isStopped = processor.f.i(workSpecId);
            }
            j_2.c().a();
            workDatabase.o();
        } finally {
            // Runs in finally, so it is reached even when a DAO call or a stop throws.
            workDatabase.k();
        }
    }
}
