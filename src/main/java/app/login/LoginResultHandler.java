/*
 * Kotlin one-argument callback bound to a login activity: each Event it receives triggers that
 * activity's notifyLoginStatus, which closes the screen when an account is logged in. The event's
 * contents are not used beyond a non-null check.
 */
package app.login;

import app.event.Event;

import com.ff.android.twxdownloader.ui.LoginHostAppActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final LoginBaseActivity activity;

    public LoginResultHandler(LoginHostAppActivity loginHostAppActivity) {
        super(1);
        this.activity = loginHostAppActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Event) p1, "it");
        activity.notifyLoginStatus();
        return Unit.INSTANCE;
    }
}
