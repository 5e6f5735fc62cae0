/*
 * Checks the foreground request path in two cases. For work stored as RUNNING,
 * SetForegroundRunnable completes its future with null, and the application sees a
 * SystemForegroundService start carrying the work id. For SUCCEEDED work, the future fails with an
 * IllegalStateException and no further service start is recorded. The database, processor and
 * updater are real WorkManager parts wired by hand, and each runnable is run directly on the test
 * thread.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetForegroundRunnableTest {

    @Test
    public void startsTheForegroundServiceForRunningWorkAndFailsForFinishedWork() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The background executor drops every command, so nothing queued there ever runs; the
        // results checked below come from the runnable's own run call.
        TaskExecutor taskExecutor = new WorkManagerTaskExecutor(command -> { });
        // An in-memory test database whose queries run inline on the calling thread, so the
        // inserts below are visible at once.
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, true);
        Processor processor = new Processor(
                context, new Configuration.Builder().build(), taskExecutor, database, List.of());
        WorkForegroundUpdater updater = new WorkForegroundUpdater(database, processor, taskExecutor);
        UUID running = insert(database, WorkInfo.State.RUNNING);
        UUID finished = insert(database, WorkInfo.State.SUCCEEDED);
        // Notification id 7 with an empty Notification; only the work-id extra of the resulting
        // intent is checked.
        ForegroundInfo foregroundInfo = new ForegroundInfo(7, new Notification());

        SettableFuture<Void> started = SettableFuture.create();
        new SetForegroundRunnable(updater, started, running, foregroundInfo, context).run();
        // get returns null for a Void future that succeeded and throws if it failed, so this line
        // also proves that no error was set.
        assertNull(started.get());
        // Robolectric's shadow keeps started-service intents in a queue; this takes the one that
        // the first run queued.
        Intent intent = shadowOf(context).getNextStartedService();
        assertEquals(SystemForegroundService.class.getName(), intent.getComponent().getClassName());
        assertEquals(running.toString(), intent.getStringExtra("KEY_WORKSPEC_ID"));

        SettableFuture<Void> refused = SettableFuture.create();
        new SetForegroundRunnable(updater, refused, finished, foregroundInfo, context).run();
        // get wraps the failure in an ExecutionException, whose cause must be the
        // IllegalStateException.
        ExecutionException failure = assertThrows(ExecutionException.class, refused::get);
        assertTrue(failure.getCause() instanceof IllegalStateException);
        // Null here means the refused run queued no further service start, since the earlier one
        // has already been taken.
        assertNull(shadowOf(context).getNextStartedService());
        database.close();
    }

    /**
     * Inserts a WorkSpec with a random id, the worker class name Worker and the given state, and
     * returns that id as a UUID for the runnable.
     */
    private static UUID insert(WorkDatabase database, WorkInfo.State state) {
        UUID id = UUID.randomUUID();
        WorkSpec workSpec = new WorkSpec(id.toString(), "Worker");
        workSpec.state = state;
        database.workSpecDao().insertWorkSpec(workSpec);
        return id;
    }
}
