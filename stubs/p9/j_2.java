// Stand-in for the minified io.reactivex.internal.schedulers.TrampolineScheduler (RxJava 2); the
// app's code only tests a scheduler against this type.
package p9;

import io.reactivex.schedulers.Schedulers;

public final class j_2 extends c9.f_2 {

    private j_2() {
        super(Schedulers.trampoline());
    }
}
