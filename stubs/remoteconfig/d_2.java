// Stand-in for Firebase Remote Config's internal ConfigCacheClient under its minified name (not
// served): the cached container task c, b() the task to wait on, a() the blocking wait; hands on to
// play-services-tasks.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class d_2 {

    public r5.v_2 c;

    public d_2(Task<e> container) {
        this.c = new r5.v_2(container);
    }

    /**
     * Always this task; ConfigCacheClient rereads storage when its cached task is unset or failed.
     */
    public synchronized Task b() {
        return c.task;
    }

    public static Object a(Task task, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return Tasks.await(task, timeout, unit);
    }
}
