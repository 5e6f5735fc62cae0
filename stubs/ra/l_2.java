// Stand-in for a minified kotlinx-coroutines class (kotlinx.coroutines.flow.StateFlowImpl), named as
// the app's code declares it; the code calls none of its members.
package ra;

public final class l_2 {

    private l_2() {
    }
}
