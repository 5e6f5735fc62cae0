// Stand-in for the minified io.reactivex.android.schedulers.HandlerScheduler (RxAndroid 2), the
// type of the main-thread scheduler; it hands its work on to the RxAndroid scheduler it wraps.
package d9;

import io.reactivex.Scheduler;

public final class b_2 extends c9.f_2 {

    public b_2(Scheduler scheduler) {
        super(scheduler);
    }
}
