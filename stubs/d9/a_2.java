// Stand-in for the minified io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2), named
// as the app's code calls it; each member hands on to the real one.
package d9;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /** mainThread */
    public static b_2 a() {
        return new b_2(AndroidSchedulers.mainThread());
    }
}
