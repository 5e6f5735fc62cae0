/*
 * Checks that cancelling a MotionAnimator straight after start reports one cancel and one end, and
 * that no frame update reaches its listeners. The target view is attached to a shown activity and
 * the duration is 1 ms, so any leftover frame would have had ample time to run.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import motionlisteners.AnimationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionAnimatorTest {

    @Test
    public void aCancelledAnimationEndsOnceAndRunsNoMoreFrames() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view);
        activity.setContentView(parent);
        AtomicInteger updates = new AtomicInteger();
        AtomicInteger cancels = new AtomicInteger();
        AtomicInteger ends = new AtomicInteger();
        MotionBuilder builder = new MotionBuilder(new PointF());
        builder.view = view;
        // 1 ms, so the sleep and idling below go far past the end.
        builder.duration = 1L;
        // The no-argument callback accepts this method reference, and the returned count is
        // dropped.
        builder.addUpdateListener(updates::incrementAndGet);
        builder.addListener(new AnimationListener() {
            public void onAnimationStart() {
            }

            public void onAnimationCancel() {
                cancels.incrementAndGet();
            }

            public void onAnimationEnd() {
                ends.incrementAndGet();
            }
        });
        MotionAnimator animator = builder.build();

        animator.start();
        animator.cancel();
        // Lets real time pass the 1 ms duration too, besides the looper's clock below.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, cancels.get());
        // End is still reported once, even though the run was cancelled.
        assertEquals(1, ends.get());
        // The cancel came before the first frame, and no frame came after.
        assertEquals(0, updates.get());
    }
}
