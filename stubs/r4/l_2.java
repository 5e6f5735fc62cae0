// Stand-in for a minified class into which R8 merged lambdas of several libraries; kind 6 is
// RxHttp's default RxJava error handler, which logs an error nobody received.
package r4;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class l_2 implements Consumer<Throwable> {

    public l_2(int kind) {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("RxHttp", "undeliverable error", error);
    }
}
