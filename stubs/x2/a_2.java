// Stand-in for a minified helper class into which the shrinker merged static helpers of several
// libraries; w hands on to io.reactivex.exceptions.Exceptions.throwIfFatal (RxJava 2).
package x2;

import io.reactivex.exceptions.Exceptions;

public final class a_2 {

    private a_2() {
    }

    /** Exceptions.throwIfFatal */
    public static void w(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
