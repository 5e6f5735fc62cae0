// Stand-in for a minified Kotlin stdlib class (kotlin.jvm.internal.Lambda), named as the app's
// code extends it.
package ga;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {

    public k_2(int arity) {
        super(arity);
    }
}
