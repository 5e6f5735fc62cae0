/*
 * Serves as three unrelated callbacks that share two untyped fields, whose meaning depends on
 * which interface method runs. As a failure listener, built by RemoteConfigLoader.start with a
 * RemoteConfigLoader and a FirebaseRemoteConfig, it applies the values already active. As a
 * Continuation it stores a fetch outcome in shared preferences under a lock and hands back the
 * same task.
 */
package app.config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchHandler implements OnFailureListener, s4.b_2.a_2, Continuation {
    /**
     * Both fields must hold the types the invoked callback casts them to; a mismatched pair fails
     * with ClassCastException when the callback runs.
     */
    public final Object holder;
    public final Object fetchTime;

    public ConfigFetchHandler(Object holder, Object fetchTime) {
        this.holder = holder;
        this.fetchTime = fetchTime;
    }

    @Override
    public final Object execute() {
        q4.m_2 uploader = (q4.m_2) this.holder;
        k4.s_2 transportContext = (k4.s_2) this.fetchTime;
        return uploader.c.r(transportContext);
    }

    @Override
    public final void onFailure(Exception exception) {
        RemoteConfigLoader loader = (RemoteConfigLoader) this.holder;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.fetchTime;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter("remoteConfig exception: " + exception, "msg");
        // Runs even though fetchAndActivate failed, so the app settings fall back to whatever
        // values the instance already has active.
        RemoteConfigLoader.applyRemoteConfig(remoteConfig);
    }

    // Records the outcome of a config fetch in the metadata preferences.
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) this.holder;
        Date fetchTime = (Date) this.fetchTime;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b_2.j;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = handler.g;
            // Status -1 marks success, and the fetch time is written only here, so a failed fetch
            // keeps the last successful time.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception leaves the stored status unchanged; a throttled
            // fetch stores 2 and any other error stores 1.
            if (exception != null) {
                boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                com.google.firebase.remoteconfig.internal.c_2 metadata = handler.g;
                if (throttled) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the incoming task unchanged so a chained step still sees the fetch result.
        return task;
    }
}
