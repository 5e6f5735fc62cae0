// Stand-in for the minified io.reactivex.functions.Consumer (RxJava 2); accept() kept its name.
package g9;

import io.reactivex.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
}
