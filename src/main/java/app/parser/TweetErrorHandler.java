/*
 * Failure callback for the guest tweet-detail request: the Throwable it receives becomes the
 * shared SingleEmitter's error, and the call is skipped once the emitter is disposed.
 */
package app.parser;

import app.ui.model.ItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import io.reactivex.SingleEmitter;

public final class TweetErrorHandler extends Lambda implements Function1 {
    public final SingleEmitter<List<ItemData>> emitter;

    public TweetErrorHandler(SingleEmitter<List<ItemData>> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object rawError) {
        // A null error makes checkNotNullExpressionValue throw two lines below, before the emitter
        // is touched.
        Throwable error = (Throwable)rawError;
        Intrinsics.checkNotNullParameter("requestData error: " + error, "msg");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Intrinsics.checkNotNullParameter(emitter, "<this>");
        // The error is forwarded only while the emitter is not disposed; otherwise it is only
        // logged.
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }

        return Unit.INSTANCE;
    }
}
