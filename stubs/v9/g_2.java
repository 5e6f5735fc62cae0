// Stand-in for a minified Kotlin stdlib class (kotlin.collections.ArraysKt), named as the app's
// code calls it; each member hands on to the real one.
package v9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {

    private g_2() {
    }

    /**
     * joinToString with only the separator given; the mask marks the other arguments as left at
     * their defaults.
     */
    public static <T> String E(T[] array, CharSequence separator, int defaultsMask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    /** toList */
    public static <T> List<T> F(T[] array) {
        return ArraysKt.toList(array);
    }
}
