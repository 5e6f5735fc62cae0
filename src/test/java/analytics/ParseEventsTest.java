/*
 * Checks that a parse failure, a parse success and a page retry each log one analytics event, in
 * that order. Events are read back as log text under tag FA, so names and parameters are matched
 * as substrings. The raw page URL must appear in none of them.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.exception.LoginHostException;
import app.util.PreferenceStore;
import config.AdConfig;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParseEventsTest {

    @Test
    public void parseFailureSuccessAndRetryEachLogTheirEvent() {
        Context context = RuntimeEnvironment.getApplication();
        // Static hooks are set by hand: a context, a preference editor and a request count of 4.
        Analytics.eventLogger = new EventLogger(context);
        PreferenceStore.editor = context.getSharedPreferences("test", Context.MODE_PRIVATE).edit();
        AdConfig.requestCount = 4;
        String url = "https://x.com/a/status/1";

        // The error type 1 and the session id reappear below as ff_error_type=1 and
        // ff_parse_session_id=session.
        DownloadStats.logError(1, url, "session", new LoginHostException());
        DownloadStats.logResult("session", url, true);
        // run is called directly, so its event is logged before the checks.
        new RetryPageLogger(0, url, true).run();

        List<String> events = ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg).collect(Collectors.toList());
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith("Logging event: name=ffe_parse_failed,"));
        for (String field : new String[]{"ff_origin_url=", "ff_error_msg=", "ff_error_type=1", "ff_total_count=4", "ff_parse_session_id=session"}) {
            assertTrue(field, events.get(0).contains(field));
        }
        // After the three calls requestCount is 0, although the failure event reported the 4 set
        // above.
        assertEquals(0, AdConfig.requestCount);
        assertTrue(events.get(1).startsWith("Logging event: name=ffe_parse_success_rate,"));
        for (String field : new String[]{"ff_is_success=1", "ff_sample=", "ff_parse_session_id=session", "ff_origin_url="}) {
            assertTrue(field, events.get(1).contains(field));
        }
        assertTrue(events.get(2).startsWith("Logging event: name=ffe_parse_retry_page,"));
        assertTrue(events.get(2).contains("ff_reload=1"));
        // ff_origin_url is present, yet no message holds the URL text, so the URL is logged only
        // in some altered form.
        assertTrue(events.stream().noneMatch(event -> event.contains(url)));
    }
}
