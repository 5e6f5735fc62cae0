// Stand-in for the minified io.reactivex.disposables.Disposable (RxJava 2), named as the app's code
// calls it: c() = dispose. The app's own disposables lost isDisposed() to the shrinker and nothing
// in the app asks it, so it answers false unless the disposable is a wrapped real one.
package e9;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    /** dispose */
    void c();

    @Override
    default void dispose() {
        c();
    }

    @Override
    default boolean isDisposed() {
        return false;
    }

    /** A real Disposable under this name. */
    static b_2 from(final Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void c() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
