// Stand-in for a minified Kotlin stdlib interface (kotlin.coroutines.Continuation), named as the
// app's code uses it; its context is seen under the minified context name.
package x9;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {

    @Override
    f_2 getContext();
}
