package work;

import androidx.work.g_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Logger;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds what is needed to move a work to the foreground: the processor, the
 * {@link TaskExecutor} and the work spec DAO.
 */
public final class WorkForegroundUpdater implements g_2 {

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor foregroundProcessor;
    public final WorkSpecDao workSpecDao;

    /**
     * No argument is null-checked; a null database fails right here, the others only when used.
     */
    public WorkForegroundUpdater(WorkDatabase workDatabase,
                                 ForegroundProcessor foregroundProcessor,
                                 TaskExecutor taskExecutor) {

        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here; SetForegroundRunnable reads work states through this
        // instance.
        this.workSpecDao = workDatabase.workSpecDao();
    }


}
