// Stand-in for a minified Kotlin stdlib interface (kotlin.coroutines.CoroutineContext), named as the
// app's code uses it.
package x9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends CoroutineContext {

    /** get */
    default <E extends CoroutineContext.Element> E b(CoroutineContext.Key<E> key) {
        return get(key);
    }

    /** A real context seen under this name; the empty context is always the same object. */
    static f_2 of(CoroutineContext context) {
        if (context instanceof f_2) {
            return (f_2) context;
        }
        return context == EmptyCoroutineContext.INSTANCE ? g_2.i : new View(context);
    }

    /** Hands every member on to the context it views. */
    class View implements f_2 {
        private final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }
    }
}
