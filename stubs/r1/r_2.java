// Stand-in for the minified single source of androidx.room.RxRoom.createSingle(callable)
// (room-rxjava2, not served): a SingleOnSubscribe that emits the callable's result; an
// exception it throws reaches the subscriber as the error.
package r1;

import java.util.concurrent.Callable;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class r_2<T> implements SingleOnSubscribe<T> {

    private final Callable<T> callable;

    public r_2(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        emitter.onSuccess(callable.call());
    }
}
