package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchSettingsConfigurer extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so a single shared INSTANCE serves every call.
     */
    public static final FetchSettingsConfigurer INSTANCE = new FetchSettingsConfigurer();

    public FetchSettingsConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q8.j_2.a_2 settings = (q8.j_2.a_2) obj;
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        // Assigns 15 to field a of the passed settings each time it is invoked.
        settings.a = 15L;
        return Unit.INSTANCE;
    }
}
