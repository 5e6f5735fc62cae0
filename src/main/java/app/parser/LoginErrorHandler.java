package app.parser;

import app.ui.model.ItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

/**
 * Forwards the error from a failed login-feed request to the emitter as it is, without wrapping
 * it.
 */
public final class LoginErrorHandler extends Lambda implements Function1 {
    public final c9.h_2<List<ItemData>> emitter;

    public LoginErrorHandler(c9.h_2<List<ItemData>> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object rawError) {
        Throwable error = (Throwable)rawError;
        Intrinsics.checkNotNullParameter("requestData error: " + error, "msg");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        c9.h_2 emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "<this>");
        var emitterImpl = (n9.a_2.a_3)emitter;
        // The error is forwarded only while the emitter's a() returns false; otherwise it is only
        // logged.
        if (!emitterImpl.a()) {
            emitterImpl.b(error);
        }

        return Unit.INSTANCE;
    }
}
