// Stand-in for a minified Kotlin stdlib class (kotlin.collections.EmptyMap), named as the app's
// code reads it.
package v9;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class p_2 {

    /** INSTANCE */
    public static final Map<Object, Object> i = MapsKt.emptyMap();

    private p_2() {
    }
}
