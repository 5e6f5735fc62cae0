// Stand-in for a minified kotlinx-coroutines class (kotlinx.coroutines.flow.internal.AbortFlowException,
// a final class), named as the app's code throws it.
package sa;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {

    /** The collector that stopped the flow. */
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
