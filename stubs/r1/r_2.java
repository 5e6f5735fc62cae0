// Stand-in for the minified single source of androidx.room.RxRoom.createSingle(callable)
// (room-rxjava2, not served): a c9.j_2 (SingleOnSubscribe) that emits the callable's result; an
// exception it throws reaches the subscriber as the error.
package r1;

import java.util.concurrent.Callable;

public final class r_2<T> implements c9.j_2<T> {

    private final Callable<T> callable;

    public r_2(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void a(n9.a_2.a_3<T> emitter) throws Exception {
        emitter.e(callable.call());
    }
}
