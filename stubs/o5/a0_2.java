// Stand-in for a Google Analytics for Firebase measurement class (o5.a0_2), which no registry
// serves: its list of flags.
package o5;

import java.util.Collections;
import java.util.List;

public final class a0_2 {

    /** The flags. */
    public static final List<Object> a_5 = Collections.emptyList();

    private a0_2() {
    }
}
