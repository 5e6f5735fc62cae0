// Stand-in for a minified kotlinx-coroutines class
// (kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot), named as the app's code extends it.
package sa;

public abstract class c_2 {

    /** allocateLocked */
    public abstract boolean a(Object flow);
}
