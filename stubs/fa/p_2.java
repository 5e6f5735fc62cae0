// Stand-in for a minified Kotlin stdlib interface (kotlin.jvm.functions.Function2), named as the
// app's code declares it.
package fa;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
