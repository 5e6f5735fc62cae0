// Stand-in for a minified Kotlin stdlib interface (kotlin.jvm.internal.FunctionAdapter), named as
// the app's code implements it.
package ga;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {

    /** getFunctionDelegate */
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
