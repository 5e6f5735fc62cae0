// Stand-in for a minified Kotlin stdlib interface (kotlin.coroutines.ContinuationInterceptor), named
// as the app's code uses it.
package x9;

import kotlin.coroutines.CoroutineContext;

public interface e extends CoroutineContext.Element {

    /** interceptContinuation */
    d_2 P(d_2 continuation);

    /** Key: the context key of an interceptor */
    final class a_2 implements CoroutineContext.Key<e> {

        /** INSTANCE */
        public static final a_2 i = new a_2();

        private a_2() {
        }
    }
}
