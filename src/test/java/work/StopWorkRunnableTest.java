/*
 * Checks how StopWorkRunnable routes a stop. With the foreground flag it calls only
 * stopForegroundWork and leaves the stored state RUNNING. Without the flag it calls stopWork, and
 * the RUNNING work goes back to ENQUEUED. A Processor subclass records each call in order instead
 * of stopping anything, and WorkManagerImpl is built around it so the runnable reaches that
 * processor.
 */
package work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StopWorkRunnableTest {

    @Test
    public void stopsWorkThroughTheProcessorAndRequeuesRunningWorkItDoesNotHold() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().build();
        TaskExecutor taskExecutor = new WorkManagerTaskExecutor(command -> { });
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, true);
        List<String> stops = new ArrayList<>();
        // Both overrides log the call with its id and return true, since ArrayList.add always
        // returns true; nothing is actually stopped.
        Processor processor = new Processor(context, configuration, taskExecutor, database, List.of()) {
            @Override
            public boolean stopForegroundWork(String id) {
                return stops.add("foreground " + id);
            }

            @Override
            public boolean stopWork(String id) {
                return stops.add("work " + id);
            }
        };
        WorkManagerImpl workManager =
                new WorkManagerImpl(context, configuration, taskExecutor, database, List.of(), processor);
        // The id "a" is what both runnables stop and what the recorded calls must name.
        WorkSpec workSpec = new WorkSpec("a", "Worker");
        workSpec.state = WorkInfo.State.RUNNING;
        database.workSpecDao().insertWorkSpec(workSpec);

        // true asks for the foreground stop; the state check right after shows this path does not
        // requeue.
        new StopWorkRunnable(workManager, "a", true).run();
        assertEquals(WorkInfo.State.RUNNING, database.workSpecDao().getState("a"));
        // false takes the plain stop, which also moves the RUNNING row back to ENQUEUED.
        new StopWorkRunnable(workManager, "a", false).run();

        // Each run makes exactly one call, in run order, and neither run calls the other method.
        assertEquals(List.of("foreground a", "work a"), stops);
        assertEquals(WorkInfo.State.ENQUEUED, database.workSpecDao().getState("a"));
        database.close();
    }
}
