// Stand-in for the minified io.reactivex.Single (RxJava 2), named as the app's code calls it:
// a(observer) = subscribe. It is a real Single.
package c9;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public abstract class g_2<T> extends Single<T> {

    /** subscribe */
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
