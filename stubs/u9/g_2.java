// Stand-in for a minified Kotlin stdlib class (kotlin.Result), named as the app's code uses it:
// only its failure holder.
package u9;

import java.io.Serializable;

public final class g_2 {

    private g_2() {
    }

    /** Result.Failure */
    public static final class a_2 implements Serializable {

        /** exception */
        public final Throwable i;

        public a_2(Throwable exception) {
            this.i = exception;
        }
    }
}
