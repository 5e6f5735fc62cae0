// Stand-in for the minified io.reactivex.Completable (RxJava 2), named as the app's code calls it:
// a(observer) = subscribe, c = subscribeOn. It is a real Completable.
package c9;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

public abstract class a_2 extends Completable {

    /** subscribe */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    /** subscribeOn */
    public final Completable c(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }
}
