// Stand-in for the minified io.reactivex.SingleEmitter (RxJava 2). The app's code calls its
// members on the implementation n9.a_2.a_3.
package c9;

import io.reactivex.SingleEmitter;

public interface h_2<T> extends SingleEmitter<T> {
}
