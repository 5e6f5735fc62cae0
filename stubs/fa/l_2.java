// Stand-in for a minified Kotlin stdlib interface (kotlin.jvm.functions.Function1), named as the
// app's code implements it; an implementation is also a Function1, its invoke runs h.
package fa;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {

    /** invoke */
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
