/*
 * Listens for realtime remote config pushes: each update is activated and then applied to the app
 * settings through FetchCompleteListener, while an error only builds a message string.
 */
package app.config;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateCallback implements ConfigUpdateListener {
    public final RemoteConfigLoader loader;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigUpdateCallback(RemoteConfigLoader loader, FirebaseRemoteConfig remoteConfig) {
        this.loader = loader;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException exception) {
        Intrinsics.checkNotNullParameter("onError " + exception.getMessage(), "msg");
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        Intrinsics.checkNotNullParameter("onUpdate " + update.toString(), "msg");
        // Applying is left to the completion listener, which runs whether activation succeeds or
        // fails.
        remoteConfig.activate().addOnCompleteListener(new FetchCompleteListener(loader, remoteConfig));
    }
}
