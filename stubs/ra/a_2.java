// Stand-in for a minified kotlinx-coroutines class (kotlinx.coroutines.flow.AbstractFlow), named as
// the app's code extends it; the code calls none of its members.
package ra;

public abstract class a_2<T> {
}
