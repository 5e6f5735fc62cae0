// Stand-in for a minified Kotlin stdlib class (kotlin.text.Charsets), named as the app's code reads
// it.
package ma;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {

    /** UTF_8 */
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
