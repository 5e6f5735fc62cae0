/*
 * Runs the splash sequence. Only when the concrete activity is SplashActivity does it preload,
 * start loading an app-open ad and store that manager in a static field of the application
 * delegate. After a delay posted to the main handler, the stored manager is asked to show its ad,
 * and navigation waits for the dismiss callback. Any other subclass navigates directly.
 */
package app.ads;

import ads.admob.AppOpenAdManager;
import app.main.SplashBaseActivity;
import app.util.MainHandler;
import com.ff.android.base_template_app.ApplicationDelegateWithAd;
import com.ff.android.twxdownloader.ui.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class SplashActivityBase extends SplashBaseActivity {

    @Override
    public final void startSplashFlow() {
        if (this instanceof SplashActivity) {
            preloadAd();

            AppOpenAdManager manager = new AppOpenAdManager("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            manager.loadAd(this);
            // Kept static so the delayed action reads the same manager that began loading here.
            ApplicationDelegateWithAd.appOpenAdManager = manager;
        }

        // After the splash delay, show the app-open ad (splash only) or go straight to the main screen
        final class SplashDelayAction extends Lambda<Unit> implements Function0<Unit> {
            SplashDelayAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                SplashActivityBase activity = SplashActivityBase.this;
                // The type is checked again here so that only SplashActivity waits for the ad,
                // matching the branch that loaded it.
                if (activity instanceof SplashActivity) {
                    AppOpenAdManager manager = ApplicationDelegateWithAd.appOpenAdManager;
                    if (manager != null) {
                        manager.showAdIfAvailable(activity, new SplashAdDismissListener(activity));
                    }
                } else {
                    MainHandler.post(new SplashNavigationAction(activity));
                }
                return Unit.INSTANCE;
            }
        }

        // The 3000 delay gives the ad load started above time to run before the show attempt.
        MainHandler.postDelayed(3000L, new SplashDelayAction());
    }

    public abstract void preloadAd();
}
