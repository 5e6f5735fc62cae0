/*
 * A collector whose emit always throws a NullPointerException, since it throws null.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnreachableCollector implements FlowCollector<Object> {

    @Override
    public final Object emit(final Object value, final Continuation<? super Unit> continuation) {
        throw null;
    }
}
