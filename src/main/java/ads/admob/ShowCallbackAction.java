package ads.admob;

import internal.Lambda;

import functions.Callback;

import lang.Unit;

/**
 * Zero-argument wrapper (arity 0) that runs the caller's callback and returns Unit.
 */
public final class ShowCallbackAction extends Lambda implements Callback {
    public final Callback<Unit> $callback;

    public ShowCallbackAction(Callback<Unit> callback) {
        super(0);
        this.$callback = callback;
    }


    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
