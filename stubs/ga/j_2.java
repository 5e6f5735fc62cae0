// Stand-in for a minified Kotlin stdlib class (kotlin.jvm.internal.Intrinsics), named as the app's
// code calls it; each member hands on to the real one.
package ga;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {

    private j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
