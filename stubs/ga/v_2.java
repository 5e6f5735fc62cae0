// Stand-in for a minified Kotlin stdlib class (kotlin.jvm.internal.Ref.ObjectRef, a final class),
// named as the app's code uses it: a mutable holder of one value.
package ga;

public final class v_2 {

    /** element */
    public Object i;
}
