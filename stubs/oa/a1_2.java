// Stand-in for a minified kotlinx-coroutines interface (kotlinx.coroutines.Job), named as the app's
// code uses it.
package oa;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface a1_2 extends Job {

    /** cancel */
    default void N(CancellationException cause) {
        cancel(cause);
    }

    /** Key: the context key of a job */
    final class b_2 implements CoroutineContext.Key<a1_2> {

        /** INSTANCE */
        public static final b_2 i = new b_2();

        private b_2() {
        }
    }
}
