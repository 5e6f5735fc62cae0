// Stand-in for a minified class: the suspend lambda (a Function2 of collector and continuation) that
// a flow builder gets as its block, named as BlockFlow's constructor takes it.
package u0;

public abstract class u_2 implements fa.p_2<Object, Object, Object> {
}
