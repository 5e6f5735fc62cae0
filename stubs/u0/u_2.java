// Stand-in for a minified class: the suspend lambda (a Function2 of collector and continuation) that
// a flow builder gets as its block, named as BlockFlow's constructor takes it.
package u0;

import kotlin.jvm.functions.Function2;

public abstract class u_2 implements Function2<Object, Object, Object> {
}
