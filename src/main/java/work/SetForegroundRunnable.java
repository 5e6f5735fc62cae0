package work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

/**
 * Passes the foreground info of a running work to the processor and starts the
 * service with it.
 */
public final class SetForegroundRunnable implements Runnable {

    /**
     * The updater holding the processor and the work spec DAO.
     */
    public final WorkForegroundUpdater updater;
    /**
     * Completed with null on success or when skipped, and with the thrown error otherwise.
     */
    public final SettableFuture future;
    /**
     * A {@link Context} instance.
     */
    public final Context context;
    /**
     * The id of the work to move to the foreground.
     */
    public final UUID workId;
    /**
     * The foreground info handed to the processor and the service.
     */
    public final ForegroundInfo foregroundInfo;

    public SetForegroundRunnable(
            WorkForegroundUpdater updater,
            SettableFuture future,
            UUID workId,
            ForegroundInfo foregroundInfo,
            Context context) {

        this.updater = updater;
        this.future = future;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Skipped when the future was already cancelled.
            if (!future.isCancelled()) {
                String workSpecId = workId.toString();
                WorkInfo.State state = updater.workSpecDao.getState(workSpecId);
                // Work with no stored state, or whose state is finished, is refused; the
                // exception lands in the catch and fails the future.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                    + " signals completion of work by returning an instance of Result.");
                }
                updater.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                // Built only after the processor has taken the info, so both get the same
                // foreground info.
                Intent intent =
                        SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
                context.startService(intent);
            }
            future.set(null);
        } catch (Throwable throwable) {
            // Any Throwable, including one from startService, is handed to the future rather than
            // rethrown.
            future.setException(throwable);
        }

    }
}
