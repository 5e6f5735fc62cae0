/*
 * Holds the work database and task executor behind the o_2 interface. The constructor only stores
 * them, and the class declares no further methods, so any behaviour comes from whatever reads
 * these fields.
 */
package work;

import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;
import androidx.work.o_2;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A {@link o_2} holding the work database and the {@link TaskExecutor}.
 */
public final class WorkProgressUpdater implements o_2 {

    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public static final int FLAG_NONE = 0;

    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            WorkDatabase database,
            TaskExecutor taskExecutor) {

        this.workDatabase = database;
        this.taskExecutor = taskExecutor;
    }

}
