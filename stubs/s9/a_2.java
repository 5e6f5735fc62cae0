// Stand-in for the minified io.reactivex.schedulers.Schedulers (RxJava 2), named as the app's code
// calls it: the field b is the io() scheduler.
package s9;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {

    /** io() */
    public static final c9.f_2 b = new c9.f_2(Schedulers.io());

    private a_2() {
    }
}
