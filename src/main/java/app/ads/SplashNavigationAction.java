/*
 * Leaves the splash screen: it calls the activity's onSplashStart hook, starts MainActivity and
 * finishes the splash activity.
 */
package app.ads;

import android.content.Intent;

import com.ff.android.twxdownloader.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigationAction extends Lambda<Unit> implements Function0<Unit> {

    public final SplashActivityBase activity;

    public SplashNavigationAction(SplashActivityBase activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.onSplashStart();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Passing (0, 0) turns off the enter and exit animations.
        activity.overridePendingTransition(0, 0);
        // Finishing removes the splash from the back stack, so back does not return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
