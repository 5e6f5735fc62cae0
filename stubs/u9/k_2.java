// Stand-in for a minified Kotlin stdlib class (kotlin.Unit), named as the app's code reads it.
package u9;

import kotlin.Unit;

public final class k_2 {

    /** INSTANCE */
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
