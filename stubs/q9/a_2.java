// Stand-in for the minified io.reactivex.internal.util.ExceptionHelper (RxJava 2), named as the
// app's code calls it; each member hands on to the real one.
package q9;

import io.reactivex.internal.util.ExceptionHelper;

public final class a_2 {

    private a_2() {
    }

    /** wrapOrThrow */
    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
