// Stand-in for a minified Kotlin stdlib object (kotlin.coroutines.EmptyCoroutineContext), named as
// the app's code reads it; it hands on to the real one.
package x9;

import kotlin.coroutines.EmptyCoroutineContext;

public final class g_2 extends f_2.View {

    /** INSTANCE */
    public static final g_2 i = new g_2();

    private g_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
