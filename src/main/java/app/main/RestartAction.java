/*
 * Dialog callback that checks its argument is a non-null MaterialDialog. It then schedules a task
 * built from the host on the main handler to run 200 ms later, and returns Unit.
 */
package app.main;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.MainHandler;

public final class RestartAction extends Lambda implements Function1 {
    public final NavigationHostActivity host;

    public RestartAction(NavigationHostActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // Same task and delay as LogoutAction uses, without the logout steps.
        Runnable task = new androidx.activity.b_2(4, host);
        MainHandler.getHandler().postDelayed(task, 200L);
        return Unit.INSTANCE;
    }
}
