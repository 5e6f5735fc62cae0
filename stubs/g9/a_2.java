// Stand-in for the minified io.reactivex.functions.Action (RxJava 2); run() kept its name.
package g9;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
