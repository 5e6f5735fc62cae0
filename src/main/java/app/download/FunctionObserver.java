/*
 * Adapts a one-argument function into a LiveData Observer, passing each changed value straight to
 * the function.
 */
package app.download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two observers are equal when both wrap equal functions, so a second wrapper around the same
     * function counts as the same observer; hashCode follows the function to stay consistent with
     * this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
