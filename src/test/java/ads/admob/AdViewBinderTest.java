/*
 * Checks under Robolectric that AdViewBinder.bindAdView puts a banner into its container and shows
 * the container. It also checks that the banner's resume, pause and destroy follow the host
 * activity's lifecycle. The banner is a subclass that records those calls instead of running them,
 * so their order can be compared as one list.
 */
package ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdViewBinderTest {

    @Test
    public void bannerJoinsTheContainerAndFollowsThePageLifecycle() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout container = new FrameLayout(page.get());
        // Hidden at first, so the later VISIBLE check shows that binding made it visible.
        container.setVisibility(View.GONE);
        List<String> calls = new ArrayList<>();
        AdView banner = new AdView(page.get()) {
            @Override
            public void resume() {
                calls.add("resume");
            }

            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void destroy() {
                calls.add("destroy");
            }
        };

        AdViewBinder.bindAdView(banner, container, page.get(), new Pair<>("unit", "home"), false);
        // Runs queued main-thread work so anything the binding posted has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(container, banner.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());

        page.pause().resume().pause().stop().destroy();
        // The first resume is recorded while binding to the already resumed page. Then pause,
        // resume and pause follow the calls, stop adds nothing, and destroy comes last.
        assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"), calls);
    }
}
