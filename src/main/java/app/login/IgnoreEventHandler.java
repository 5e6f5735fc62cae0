/*
 * Kotlin single-argument function that rejects a null Event and otherwise does nothing, returning
 * Unit; the static INSTANCE lets every caller share one object.
 */
package app.login;

import app.event.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreEventHandler extends Lambda implements Function1 {
    public static final IgnoreEventHandler INSTANCE = new IgnoreEventHandler();

    public IgnoreEventHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Event) p1, "it");
        return Unit.INSTANCE;
    }
}
