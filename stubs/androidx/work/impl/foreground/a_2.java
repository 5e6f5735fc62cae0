// Stand-in for WorkManager's SystemForegroundDispatcher
// (androidx.work.impl.foreground.SystemForegroundDispatcher) under its minified name: the app's
// app.work.foreground.WorkSpecUpdater reads its lock, work specs by id, tracked work specs and constraints tracker
// as r, u, v and w (the real class keeps them package-private).
package androidx.work.impl.foreground;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.Map;
import java.util.Set;

public class a_2 extends SystemForegroundDispatcher {

    /** mLock */
    public final Object r;
    /** mWorkSpecById */
    public final Map<String, WorkSpec> u;
    /** mTrackedWorkSpecs */
    public final Set<WorkSpec> v;
    /** mConstraintsTracker */
    public final WorkConstraintsTracker w;

    public a_2(Context context) {
        super(context);
        this.r = mLock;
        this.u = mWorkSpecById;
        this.v = mTrackedWorkSpecs;
        this.w = mConstraintsTracker;
    }
}
