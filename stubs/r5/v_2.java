// Stand-in for play-services-tasks' task implementation under its minified name; hands on to the
// served Task: n() isSuccessful, k() getResult.
package r5;

import com.google.android.gms.tasks.Task;

public final class v_2 {

    public final Task task;

    public v_2(Task task) {
        this.task = task;
    }

    public boolean n() {
        return task.isSuccessful();
    }

    public Object k() {
        return task.getResult();
    }
}
