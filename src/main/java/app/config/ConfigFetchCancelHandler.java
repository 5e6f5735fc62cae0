/*
 * One class serves two callbacks, and its two Object fields mean different things in each: execute
 * casts them to q4.m_2 and k4.s_2 and returns uploader.c.s, while onCanceled casts them to
 * RemoteConfigLoader and FirebaseRemoteConfig. An instance built for one callback throws
 * ClassCastException if the other is called.
 */
package app.config;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dual-purpose callback. Both fields are cast differently depending on which interface method is
 * invoked.
 */
public final class ConfigFetchCancelHandler implements OnCanceledListener, s4.b_2.a_2 {
    public final Object owner;
    public final Object remoteConfig;

    public ConfigFetchCancelHandler(Object owner, Object remoteConfig) {
        this.owner = owner;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object execute() {
        q4.m_2 uploader = (q4.m_2) this.owner;
        k4.s_2 transportContext = (k4.s_2) this.remoteConfig;
        return uploader.c.s(transportContext);
    }

    /**
     * A cancelled fetch is treated like a failure. Config is still applied from the values
     * currently held.
     */
    @Override
    public final void onCanceled() {
        // loader is only null-checked; applyRemoteConfig is static and receives just the config.
        RemoteConfigLoader loader = (RemoteConfigLoader) this.owner;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.remoteConfig;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        RemoteConfigLoader.applyRemoteConfig(remoteConfig);
    }
}
