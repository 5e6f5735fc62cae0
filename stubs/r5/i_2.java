// Stand-in for play-services-tasks' Task under its minified name (r5.i_2): n() isSuccessful,
// j() getException, k() getResult hand on to the served Task.
package r5;

import com.google.android.gms.tasks.Task;

public abstract class i_2<TResult> extends Task<TResult> {

    public boolean n() {
        return isSuccessful();
    }

    public Exception j() {
        return getException();
    }

    public TResult k() {
        return getResult();
    }
}
