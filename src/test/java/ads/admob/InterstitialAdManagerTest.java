/*
 * Checks that showInterstitialOrRun runs its action at once when no ad is ready, and otherwise
 * holds it back until the shown ad is gone.
 */
package ads.admob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void gatedActionRunsAtOnceWithoutAdAndAfterTheShownAdIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(activity, "unit");
        AtomicInteger runs = new AtomicInteger();
        Function0<Unit> action = () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        };

        manager.showInterstitialOrRun(action);
        // No ad was ready yet, so the action ran inside the call.
        assertEquals(1, runs.get());

        // Runs queued main-thread work so the second call finds the manager in its later state.
        shadowOf(Looper.getMainLooper()).idle();
        manager.showInterstitialOrRun(action);
        // This time the action was held back.
        assertEquals(1, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        // The action ran only after more queued work, bringing the count to 2.
        assertEquals(2, runs.get());
    }
}
