/*
 * Stores the first emitted value into a shared Ref.ObjectRef and then throws AbortFlowException
 * carrying this collector, so emit never returns normally and at most one value is taken.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FirstCollector implements FlowCollector<Object> {

    public final Ref.ObjectRef holder;

    public FirstCollector(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        holder.element = value;

        throw new AbortFlowException(this);
    }
}
