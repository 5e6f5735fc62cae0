/*
 * Drives the parse dialog through one parse: the page-start message appears, stays after 3 s, then
 * gives way to one of the rotating tips. Once the parse is ended, neither timer ticks nor a
 * page-finished callback may overwrite the final message. Time is simulated by a TestScheduler put
 * in place of the computation scheduler, and main-thread work runs inline, so every check is
 * deterministic.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import app.ui.model.ParseWebViewClient;
import appcontext.AppContext;
import com.ff.android.twxdownloader.R;
import dmax.dialog.SpotsDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParseDialogTest {

    @Test
    public void showsPageMessagesRotatesTipsWhileParsingAndStopsWhenTheParseEnds() {
        TestScheduler clock = new TestScheduler();
        // These handlers must be installed before scheduleTips subscribes; from then on the tip
        // timer moves only through clock.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs main-thread deliveries at once on the test thread, so a tick's message
        // change is visible as soon as advanceTimeBy returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        AppContext.appContext = context;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The parse starts: its dialog opens, tips are on.
        ParseDialogHelper.dialog = new SpotsDialog.Builder().setContext(activity).setMessage(R.string.app_name).build();
        ParseDialogHelper.dialog.show();
        ParseDialogHelper.enabled = true;
        ParseDialogHelper.scheduleTips();

        // A null WebView is enough for onPageStarted here; the call must put the page-started
        // string into the dialog.
        new ParseWebViewClient().onPageStarted(null, "https://x.com/a/status/1", null);
        String pageStarted = context.getString(R.string.parse_dialog_show_msg_on_page_started);
        assertEquals(pageStarted, message());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals(pageStarted, message());
        // advanceTimeBy alone left the message unchanged; moving lastShownTime back 3001 ms, just
        // over 3 s, is what lets the next tick replace it with a tip.
        ParseDialogHelper.lastShownTime -= 3001;
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        String tip = message();
        // The shown text doubles as the failure message and must equal the string of one of
        // tipIds.
        assertTrue(tip, ParseDialogHelper.tipIds.stream().anyMatch(id -> context.getString(id).equals(tip)));

        // The parse ends as its handlers end it.
        ParseDialogHelper.enabled = false;
        e9.a_2.f(ParseDialogHelper.disposables.i);
        // The held reference is cleared after the call above, in the same order as the ending
        // steps.
        ParseDialogHelper.disposables.i = null;
        ParseDialogHelper.dialog.setMessage("done");
        // Advancing 30 s must leave "done" shown, so no tip tick may still write to the dialog
        // after the parse has ended.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertEquals("done", message());
        // A page that finishes after the parse has ended must not touch the message either.
        new ParseWebViewClient().onPageFinished(null, "https://x.com/a/status/1");
        assertEquals("done", message());
    }

    @After
    public void resetSchedulers() {
        // Resets both plugin handlers so later tests get the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static String message() {
        // String.valueOf turns a null message into "null" instead of throwing.
        return String.valueOf(shadowOf(ParseDialogHelper.dialog).getMessage());
    }
}
