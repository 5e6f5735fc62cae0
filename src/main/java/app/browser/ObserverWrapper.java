/*
 * Adapts a Kotlin Function1 to LiveData's Observer by passing each new value to the function. As a
 * FunctionAdapter it exposes the wrapped function, and equals and hashCode both go through that
 * function, so two wrappers around the same function compare equal and hash alike.
 */
package app.browser;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }


    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }


    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override

    public final boolean equals(Object other) {
        boolean equal = false;
        // Only another object that is both an Observer and a FunctionAdapter can be equal, and
        // only when its delegate equals this function.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            FunctionAdapter otherFunctionBase = (FunctionAdapter) other;
            Function1 otherFunction = (Function1) otherFunctionBase.getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, otherFunction);
        }
        return equal;
    }

    @Override

    public final int hashCode() {
        return this.function.hashCode();
    }
}
