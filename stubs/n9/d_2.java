// Stand-in for the minified io.reactivex.internal.operators.single.SingleSubscribeOn (RxJava 2),
// i.e. single.subscribeOn(scheduler), which it hands on to.
package n9;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class d_2<T> extends c9.g_2<T> {

    private final SingleSource<T> source;
    private final Scheduler scheduler;

    public d_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
