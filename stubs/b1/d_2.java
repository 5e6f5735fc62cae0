// Stand-in for a minified class where R8 merged static helpers of kotlin-stdlib, kotlinx-coroutines
// and material-dialogs; only the flow symbol is named, which kotlinx-coroutines keeps private.
package b1;

import kotlinx.coroutines.internal.Symbol;

public final class d_2 {

    /** kotlinx.coroutines.flow NONE, the state of a taken but empty state-flow slot */
    public static final Object L = new Symbol("NONE");

    private d_2() {
    }
}
