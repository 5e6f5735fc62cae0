// Stand-in for the minified io.reactivex.internal.operators.completable.CompletableObserveOn
// (RxJava 2), i.e. completable.observeOn(scheduler), which it hands on to.
package l9;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class b_2 extends c9.a_2 {

    private final CompletableSource source;
    private final Scheduler scheduler;

    public b_2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
