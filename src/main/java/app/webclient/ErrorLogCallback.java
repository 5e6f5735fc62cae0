/*
 * Kotlin one-argument function that prints a Throwable's stack trace and returns Unit. The single
 * shared instance, errorLogger, is the error handler for the timeline request that
 * TweetInterceptClient issues.
 */
package app.webclient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ErrorLogCallback errorLogger = new ErrorLogCallback();

    public ErrorLogCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        th.printStackTrace();
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter("error: " + unit, "msg");
        return unit;
    }
}
