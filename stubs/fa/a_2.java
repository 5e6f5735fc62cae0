// Stand-in for a minified Kotlin stdlib interface (kotlin.jvm.functions.Function0), named as the
// app's code implements it.
package fa;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
