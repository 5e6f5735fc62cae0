/*
 * Completion callback for fetch or activate tasks that reapplies the remote values to the app
 * settings on every outcome, building a message with the result only on success.
 */
package app.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompleteListener implements OnCompleteListener {
    public final RemoteConfigLoader loader;
    public final FirebaseRemoteConfig remoteConfig;

    public FetchCompleteListener(RemoteConfigLoader loader, FirebaseRemoteConfig remoteConfig) {
        this.loader = loader;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(loader, "this$0");
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Intrinsics.checkNotNullParameter("Config params updated: " + task.getResult(), "msg");
        }
        // Sits outside the success check, so a failed or cancelled task still applies the
        // currently active values.
        RemoteConfigLoader.applyRemoteConfig(remoteConfig);
    }
}
