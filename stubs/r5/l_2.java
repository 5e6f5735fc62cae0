// Stand-in for play-services-tasks' Tasks under its minified name (r5.l_2); hands on to the
// served one.
package r5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class l_2 {

    private l_2() {
    }

    /** forResult */
    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }
}
