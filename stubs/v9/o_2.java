// Stand-in for a minified Kotlin stdlib class (kotlin.collections.EmptyList), named as the app's
// code reads it.
package v9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {

    /** INSTANCE */
    public static final List i = CollectionsKt.emptyList();

    private o_2() {
    }
}
