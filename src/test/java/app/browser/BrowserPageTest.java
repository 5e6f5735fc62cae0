/*
 * Drives the in-app browser page end to end under Robolectric. A local MockWebServer answers the
 * page's timeline API with three video posts and gives every other path a 4 KB body. The app
 * starts from its splash screen, and each test feeds the timeline request to the page's WebView
 * client as the WebView would. Tests then check the button count, the selection dialog and its
 * limit, retry after a load error, and the reload after signing in. Every path the server sees is
 * recorded, so downloads can be asserted by path.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.download.HomePageTest.await;
import static app.download.HomePageTest.idle;
import static app.download.HomePageTest.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginViewModel;
import app.parcel.ParcelWriter;
import app.ui.model.ItemData;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.google.android.material.button.MaterialButton;
import config.AdConfig;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.ff.android.twxdownloader.R;
import com.ff.android.twxdownloader.ui.BrowserPageFragment;
import com.ff.android.twxdownloader.ui.MainActivity;
import com.ff.android.twxdownloader.ui.SplashActivity;
import com.ff.android.video_parser_base.webview.CommonParseWebView;

import java.net.InetAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tasks.TaskHandle;
import tasks.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class BrowserPageTest {

    /** ConfigKeys reads the key values once per sandbox, so every page test gives the same ones. */
    private static final Map<String, String> KEYS = app.download.HomePageTest.KEYS;

    /**
     * One server per test instance, started in setUp on a free port and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Copy-on-write, because the server records paths on its own threads while the test thread
     * reads them in await.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MainActivity main;
    private BrowserPageFragment page;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Any path under /api/ counts as the timeline call; the rest of the path and the
                // query are not checked.
                if (request.getPath().startsWith("/api/")) {
                    // Three posts with one video each, whose URLs point back to this server at
                    // /a.mp4, /b.mp4 and /c.mp4.
                    return new MockResponse().setBody(timeline("/a.mp4", "/b.mp4", "/c.mp4"));
                }
                // Any other path, such as a video, gets a 4096-byte body of zeros.
                return new MockResponse().setBody(new Buffer().write(new byte[4096]));
            }
        });
        // Binds to loopback on port 0 so the system picks a free port, which local() reads back.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper four seconds so the splash screen has started its next
        // activity, which is read back below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the exact intent the splash screen sent, extras included.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Replaces the settings lookup so every key is answered from the shared KEYS table by the
        // pair's first element.
        ParcelWriter.settingsStore = key -> KEYS.getOrDefault(key.getFirst(), "");
        // Page 1 of the main pager is the browser page, and fragments is indexed the same way, as
        // the cast below relies on.
        main.moveToPage(1);
        idle();
        page = (BrowserPageFragment) main.fragments.get(1);
        // Setting the shared URL makes the page load that profile; assertReloaded later expects
        // this same address.
        new ViewModelProvider(main).get(UrlViewModel.class).url.setValue("https://x.com/someone");
        idle();
    }

    @After
    public void tearDown() throws Exception {
        // Resets the select limit to 3, because selectAllTicksNoMoreThanTheMaximum lowers it and
        // the value is static.
        AdConfig.maxSelectCount = 3;
        // Shared view models outlive a test's activities: the sign-in state set here must not reach the next test.
        ((java.util.Map<?, ?>) ShareModelProvider.viewModelStore.store).clear();
        // Destroys every download handle a test started, then empties the map, since
        // TaskManager.tasks is static and would otherwise carry tasks into the next test.
        for (TaskHandle handle : TaskManager.tasks.values()) {
            handle.destroy();
        }
        TaskManager.tasks.clear();
        server.shutdown();
    }

    @Test
    public void aProfileTimelineAddsItsMediaToTheButtonCount() throws Exception {
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());
        timelineRequestSeenByTheWebView();
        // The interception runs on another thread, so this waits until all three videos have been
        // added.
        await(() -> page.selectedItems.size() == 3);
        // The label is the string plus the number of found items, so three posts give " +3".
        assertEquals(page.getString(R.string.broswer_can_download_count) + " +3", page.binding.btn.getText().toString());
    }

    @Test
    public void pickTwoDownloadsBothGoesHomeAndDropsThem() throws Exception {
        timelineRequestSeenByTheWebView();
        await(() -> page.selectedItems.size() == 3);
        page.binding.btn.performClick();
        idle();
        // The dialog's custom view holds the download button, the row list and the select-all box.
        View dialog = DialogCustomViewExtKt.getCustomView(page.progressDialog);
        Button download = dialog.findViewById(R.id.btn_download);
        download.performClick();
        // With nothing ticked, download only toasts, and all three items stay in selectedItems.
        assertEquals(page.getString(R.string.browser_dialog_no_download_item), ShadowToast.getTextOfLatestToast());
        assertEquals(3, page.selectedItems.size());

        RecyclerView rows = dialog.findViewById(R.id.rv_download_list);
        // The rows need a layout pass before view holders exist for positions 0 and 2.
        layOut(rows);
        // Ticks the first and third rows, the posts whose videos are /a.mp4 and /c.mp4.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select).performClick();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_select).performClick();
        download.performClick();
        // Downloads fetch from the server on other threads, so this waits until both video paths
        // have been requested.
        await(() -> paths.contains("/a.mp4") && paths.contains("/c.mp4"));
        // Starting the downloads switched the main pager to page 0.
        assertEquals(0, main.getBinding().viewPager2.getCurrentItem());
        // Downloaded items leave selectedItems, so only the unticked /b.mp4 post remains.
        assertEquals(1, page.selectedItems.size());
        assertTrue(paths.contains("/a.mp4") && !paths.contains("/b.mp4"));
    }

    @Test
    public void selectAllTicksNoMoreThanTheMaximum() throws Exception {
        timelineRequestSeenByTheWebView();
        await(() -> page.selectedItems.size() == 3);
        // Lowered after the three items arrived and before the dialog opens.
        AdConfig.maxSelectCount = 2;
        page.binding.btn.performClick();
        idle();
        CheckBox selectAll = DialogCustomViewExtKt.getCustomView(page.progressDialog).findViewById(R.id.cb_select_all);
        // Select-all stops at the limit, so with 3 items and a maximum of 2, exactly 2 end up
        // ticked.
        selectAll.performClick();
        idle();
        int ticked = 0;
        for (ItemData item : page.items) {
            ticked += item.selected ? 1 : 0;
        }
        assertEquals(2, ticked);
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryReloads() throws Exception {
        timelineRequestSeenByTheWebView();
        await(() -> page.selectedItems.size() == 3);
        MaterialButton retry = page.binding.btnRetry;
        // Retry stays hidden while no load has failed.
        assertEquals(View.GONE, retry.getVisibility());
        CommonParseWebView webView = page.binding.webView;
        // Reports a host-lookup failure for the profile URL through the page's own WebView client.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request("https://x.com/someone"), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        idle();
        assertReloaded();
    }

    @Test
    public void signingInReloadsThePage() throws Exception {
        timelineRequestSeenByTheWebView();
        await(() -> page.selectedItems.size() == 3);
        // The page reacts to the shared sign-in state turning true; tearDown clears the shared
        // store afterwards.
        ShareModelProvider.getViewModel(page, LoginViewModel.class).loginStatus.setValue(true);
        idle();
        assertReloaded();
    }

    private void assertReloaded() {
        // A reload clears the found items, hides retry and loads the profile URL again.
        assertEquals(0, page.selectedItems.size());
        assertEquals(View.GONE, page.binding.btnRetry.getVisibility());
        assertEquals("https://x.com/someone", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    /** As the WebView does for the page's timeline call: its client sees the request first. */
    private void timelineRequestSeenByTheWebView() throws Exception {
        CommonParseWebView webView = page.binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Points at the local server's /api/ path so the dispatcher answers with the timeline.
        WebResourceRequest request = request(local("/api/user-tweets?cursor=1"));
        // shouldInterceptRequest is called off the main thread, as a WebView calls it; join waits
        // only for the call to return, so callers still await its results.
        Thread thread = new Thread(() -> client.shouldInterceptRequest(webView, request));
        thread.start();
        thread.join();
    }

    private static WebResourceRequest request(String address) {
        Uri url = Uri.parse(address);
        Map<String, String> headers = new HashMap<>();
        headers.put("x-test-auth", "token");
        // A minimal GET request that is not for the main frame and has no redirect or gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    private String timeline(String... videos) {
        StringBuilder entries = new StringBuilder();
        // Entries are joined with commas, with none before the first.
        for (int i = 0; i < videos.length; i++) {
            // Each entry is one post with id i+1 and text "post i+1", holding a single 1280x720,
            // 5-second mp4 variant served by this server.
            entries.append(i > 0 ? "," : "").append("{\"content\":{\"itemContent\":{\"tweet_results\":{\"result\":{")
                    .append("\"__typename\":\"Tweet\",\"rest_id\":\"").append(i + 1).append("\",")
                    .append("\"core\":{\"user_results\":{\"result\":{\"id\":\"u1\",\"legacy\":{\"name\":\"Someone\",\"screen_name\":\"someone\"}}}},")
                    .append("\"legacy\":{\"full_text\":\"post ").append(i + 1).append("\",\"entities\":{\"media\":[")
                    .append("{\"type\":\"video\",\"original_info\":{\"width\":1280,\"height\":720},\"video_info\":{\"duration_millis\":5000,")
                    .append("\"variants\":[{\"content_type\":\"video/mp4\",\"url\":\"").append(local(videos[i])).append("\"}]}}")
                    .append("]}}}}}}}");
        }
        // Wraps the entries as the timeline's instructions: a pin entry with no content, then an
        // add-entries instruction holding them.
        return "{\"data\":{\"user\":{\"result\":{\"timeline_v2\":{\"timeline\":{\"instructions\":["
                + "{\"type\":\"TestPinEntry\"},{\"type\":\"TestAddEntries\",\"entries\":[" + entries + "]}]}}}}}}";
    }

    private String local(String path) {
        // An absolute URL on the mock server, built at call time because the port is known only
        // after setUp starts it.
        return "http://127.0.0.1:" + server.getPort() + path;
    }
}
