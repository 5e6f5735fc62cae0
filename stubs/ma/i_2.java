// Stand-in for a minified Kotlin stdlib class (kotlin.text.StringsKt), named as the app's code
// calls it; hands on to the real one.
package ma;

import kotlin.text.StringsKt;

public final class i_2 {

    private i_2() {
    }

    /** toIntOrNull */
    public static Integer R(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
