// Stand-in for the minified io.reactivex.SingleOnSubscribe (RxJava 2), named as the app's code
// calls it: a(emitter) = subscribe, with the emitter under its minified name. It is a real
// SingleOnSubscribe: subscribe hands the real emitter on to a.
package c9;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface j_2<T> extends SingleOnSubscribe<T> {

    /** subscribe */
    void a(n9.a_2.a_3<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        a(new n9.a_2.a_3<>(emitter));
    }
}
