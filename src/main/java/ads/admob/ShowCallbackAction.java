/*
 * Wraps the caller's Function0<Unit> in the type FullScreenCallback expects, invokes it unchanged
 * and returns Unit.
 */
package ads.admob;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public ShowCallbackAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
