// Stand-in for a minified Kotlin stdlib class (kotlin.text.StringsKt), named as the app's code
// calls it; hands on to the real one.
package ma;

import kotlin.text.StringsKt;

public final class m_2 {

    private m_2() {
    }

    /** contains, case-sensitive */
    public static boolean Y(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
