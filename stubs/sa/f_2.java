// Stand-in for a minified kotlinx-coroutines class (kotlinx.coroutines.flow.SharedFlowSlot), named
// as the app's code declares it; the code calls none of its members.
package sa;

public final class f_2 {

    private f_2() {
    }
}
