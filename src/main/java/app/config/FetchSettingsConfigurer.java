/*
 * A Kotlin one-argument function object that puts a fixed fetch timeout on a remote config
 * settings builder; RemoteConfigLoader.start calls it on a new builder before building the
 * settings.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchSettingsConfigurer extends Lambda implements Function1 {
    public static final FetchSettingsConfigurer INSTANCE = new FetchSettingsConfigurer();

    public FetchSettingsConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        // Sets a fetch timeout of 15 seconds on the passed settings each time it is invoked.
        settings.setFetchTimeoutInSeconds(15L);
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
