/*
 * Lets a Kotlin Function1 be registered as a LiveData Observer: onChanged passes each value to the
 * function and ignores what it returns.
 */
package app.ui.download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each value to a function; equal to any observer adapting the same function
public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the function, matching equals, which compares only the
        // functions.
        return function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }
}
