// Stand-in for a minified Kotlin stdlib class (kotlin.text.StringsKt), named as the app's code
// calls it; hands on to the real one.
package ma;

import kotlin.text.StringsKt;

public final class j_2 {

    private j_2() {
    }

    /** startsWith, case-sensitive */
    public static boolean X(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
