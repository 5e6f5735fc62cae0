/*
 * Drives the app the way a user does: the splash screen, then MainActivity's Home page, a link
 * typed or pasted, and the download button. The parser's WebView is played by calling its client's
 * shouldInterceptRequest with the API URL. The MockWebServer answers /api/ paths with apiAnswer
 * and media paths with queued mediaAnswers or a plain 4 KB file. Outcomes are read from toasts,
 * dialogs, the Downloading and grid tabs, and the Room database. KEYS, galleryTakesEntries,
 * layOut, idle, await and awaitDelayed are public and static so the browser tests can share them.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ff.android.base_app.database.VideoEntity;
import com.ff.android.twxdownloader.R;
import com.ff.android.twxdownloader.ui.LoginHostAppActivity;
import com.ff.android.twxdownloader.ui.MainActivity;
import com.ff.android.twxdownloader.ui.SplashActivity;
import com.ff.android.video_parser_base.webview.CommonParseWebView;

import ads.admob.InterstitialAdManager;
import app.ads.HomeAdFragment;
import app.browser.BrowserFragment;
import app.database.migration.AppDatabaseMigrations;
import app.parcel.ParcelWriter;
import app.parser.TwitterParseSession;
import app.settings.SettingsStore;
import app.ui.download.DownloadingFragment;
import app.ui.download.HomeOftenDownloadFragment;
import config.AdConfig;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import tasks.TaskHandle;
import tasks.TaskManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home page's jobs. The site is a local server, the WebView's part (handing the page's API
 * request to its client) is played here, and the parser's key values come from this test's own
 * settings store.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** The test's own key values: an API path fragment, a header name, the login markers. */
    public static final Map<String, String> KEYS = new HashMap<>();

    static {
        // Each value matches what this test sends or answers. FIRST and SECOND are the API paths
        // that apiRequestSeenBy requests, THIRD is the header it adds, and FIFTH and SIXTH are the
        // typename and reason in the login-wall answer.
        KEYS.put(SettingsStore.Keys.FIRST.getFirst(), "/api/tweet-by-id");
        KEYS.put(SettingsStore.Keys.SECOND.getFirst(), "/api/conversation");
        KEYS.put(SettingsStore.Keys.THIRD.getFirst(), "x-test-auth");
        KEYS.put(SettingsStore.Keys.FOURTH.getFirst(), "x-test-guest");
        KEYS.put(SettingsStore.Keys.FIFTH.getFirst(), "TestLoginWall");
        KEYS.put(SettingsStore.Keys.SIXTH.getFirst(), "TestSignInNeeded");
        // ConfigKeys reads the values once per sandbox, so the browser tests use this same map.
        KEYS.put(SettingsStore.Keys.SEVENTH.getFirst(), "TestAddEntries");
        KEYS.put(SettingsStore.Keys.EIGHTH.getFirst(), "/api/user-tweets");
    }

    /**
     * The link sits inside other words, so the Home page has to pick it out of surrounding text.
     */
    private static final String LINK = "look at https://x.com/someone/status/1 please";

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Set on the test thread and read on the server's dispatcher thread, hence volatile. apiCookie
     * travels the other way.
     */
    private volatile MockResponse apiAnswer;
    private volatile String apiCookie;
    /** Answers for the next media requests, before the plain 4 KB file. */
    private final Queue<MockResponse> mediaAnswers = new ConcurrentLinkedQueue<>();
    private Context context;
    private HomeFragment home;
    private DownloadViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The last test raises the counter to the limit to force the interstitial path, so it is
        // reset here to keep the other tests below that limit.
        AdConfig.downloadCount = 0;
        // Keys without an entry read as an empty string rather than null.
        ParcelWriter.settingsStore = key -> KEYS.getOrDefault(key.getFirst(), "");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/api/")) {
                    // The Cookie header of the latest API request is kept, so a test can check
                    // which cookies a request carried.
                    apiCookie = request.getHeader("Cookie");
                    return apiAnswer;
                }
                MockResponse next = mediaAnswers.poll();
                // A queued answer is used once, and every later media request gets the plain file.
                return next != null ? next : file();
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // as the site leaves in the WebView's cookie store
        CookieManager.getInstance().setCookie("https://x.com", "guest_id=1");
        // Streams must be registered before the app starts so that any download has a gallery
        // entry to write to.
        galleryTakesEntries();
        home = startApp();
        // This is the activity-scoped instance; the tests read its parser and job after clicking
        // on the Home page.
        viewModel = new ViewModelProvider(home.requireActivity()).get(DownloadViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        // Destroying every handle stops transfers that a test left running, such as throttled or
        // delayed ones, before the server shuts down.
        for (TaskHandle handle : TaskManager.tasks.values()) {
            handle.destroy();
        }
        TaskManager.tasks.clear();
        server.shutdown();
    }

    @Test
    public void pasteFillsTheLinkField() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://x.com/someone/status/1"));

        view(R.id.btn_paste).performClick();

        assertEquals("https://x.com/someone/status/1", ((EditText) view(R.id.et_url)).getText().toString());
    }

    @Test
    public void aTweetWithOneVideoIsDownloadedSavedAndRecorded() throws Exception {
        // One video variant in the answer, so the parse starts the download at once without a
        // selection dialog.
        apiAnswer = tweet(video("/media/1280x720/one.mp4"));

        download(LINK);
        apiRequestSeenByTheWebView();
        await(() -> !videos().isEmpty());

        assertEquals(context.getString(R.string.home_toast_parse_success_and_download), ShadowToast.getTextOfLatestToast());
        assertTrue(paths.contains("/media/1280x720/one.mp4"));
        DownloadingFragment downloading = tab(DownloadingFragment.class);
        // The finished row in the Downloading tab and the database row are two separate results of
        // the same download.
        await(() -> downloading.items.size() == 1 && downloading.items.get(0).isDownloadFinished);
        VideoEntity row = videos().get(0);
        // videoId comes from the post's rest_id and authorName from the user's legacy name in the
        // answer.
        assertEquals("1", row.videoId);
        assertEquals("Someone", row.authorName);
        assertNotNull(row.videoSavePath);
    }

    @Test
    public void aTweetWithSeveralMediaDownloadsExactlyThePickedOnes() throws Exception {
        // Two videos and one photo give a three-row selection dialog instead of a direct download.
        apiAnswer = tweet(video("/media/1280x720/a.mp4") + "," + video("/media/1280x720/b.mp4") + ","
                + "{\"type\":\"photo\",\"media_url_https\":\"" + local("/media/c.jpg") + "\"}");

        download(LINK);
        apiRequestSeenByTheWebView();
        await(() -> home.selectDialog != null && home.selectDialog.isShowing());
        RecyclerView rows = dialogView(R.id.rv_download_list);
        assertEquals(3, rows.getAdapter().getItemCount());

        dialogView(R.id.btn_download).performClick();
        // With nothing ticked, the download button only toasts and starts nothing.
        assertEquals(context.getString(R.string.browser_dialog_no_download_item), ShadowToast.getTextOfLatestToast());

        ((CheckBox) dialogView(R.id.cb_select_all)).performClick();
        // The list must be measured and laid out before it has child views to click. Row 1 is
        // video b, so ticking all and then unticking it leaves a and the photo.
        layOut(rows);
        rows.getChildAt(1).findViewById(R.id.cb_select).performClick();
        dialogView(R.id.btn_download).performClick();
        await(() -> videos().size() == 2);

        assertTrue(paths.contains("/media/1280x720/a.mp4"));
        assertFalse(paths.contains("/media/1280x720/b.mp4"));
        assertTrue(paths.contains("/media/c.jpg"));
        for (VideoEntity row : videos()) {
            // mediaType 2 marks the photo, which must land in the image collection; the video goes
            // to the video collection.
            Uri gallery = row.mediaType == 2 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            assertTrue(row.videoSavePath.startsWith(gallery.toString()));
        }
    }

    @Test
    public void aStartedDownloadIsARowWithProgressThatOpensTheFileOnceFinished() throws Exception {
        // 1024 bytes per 300 ms spreads the 4 KB file over about 1.2 s, long enough to catch the
        // row mid-transfer.
        mediaAnswers.add(file().throttleBody(1024, 300, TimeUnit.MILLISECONDS));
        apiAnswer = tweet(video("/media/1280x720/one.mp4"));
        download(LINK);
        apiRequestSeenByTheWebView();
        DownloadingFragment downloading = tab(DownloadingFragment.class);
        await(() -> downloading.items.size() == 1 && downloading.items.get(0).fullProgress != null
                && downloading.items.get(0).fullProgress.bytesRead > 0);
        assertFalse(downloading.items.get(0).isDownloadFinished);
        View row = row(downloading);
        assertTrue(((NumberProgressBar) row.findViewById(R.id.number_progress_bar)).getProgress() > 0);
        // The speed text is expected to contain a "/" while bytes are still arriving.
        assertTrue(((TextView) row.findViewById(R.id.tv_speed)).getText().toString().contains("/"));

        row.performClick();
        // A tap on an unfinished row only toasts a tip. Once the download has finished, the same
        // tap opens the saved gallery URI with ACTION_VIEW.
        assertEquals(context.getString(R.string.home_downloading_tip), ShadowToast.getTextOfLatestToast());

        await(() -> downloading.items.get(0).isDownloadFinished);
        row(downloading).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(videos().get(0).videoSavePath, open.getData().toString());
    }

    @Test
    public void aRecreatedDownloadingTabKeepsOneRowPerDownload() throws Exception {
        // A 2 s header delay keeps the download running while the tab's view is torn down and
        // rebuilt.
        mediaAnswers.add(file().setHeadersDelay(2, TimeUnit.SECONDS));
        apiAnswer = tweet(video("/media/1280x720/one.mp4"));
        download(LINK);
        apiRequestSeenByTheWebView();
        DownloadingFragment downloading = tab(DownloadingFragment.class);
        await(() -> downloading.items.size() == 1);

        FragmentManager fragments = downloading.getParentFragmentManager();
        // Detaching and reattaching recreates the tab's view. The count staying at 1 shows that
        // the rebuilt view does not add a second row for the same running download.
        fragments.beginTransaction().detach(downloading).commitNow();
        fragments.beginTransaction().attach(downloading).commitNow();
        idle();

        assertEquals(1, downloading.items.size());
    }

    @Test
    public void aFailedRowRetriesOrIsClosedWithItsPartialFile() throws Exception {
        // The server drops the connection mid-body for the first media request only, so the retry
        // gets the whole file.
        mediaAnswers.add(file().setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        apiAnswer = tweet(video("/media/1280x720/a.mp4"));
        download(LINK);
        apiRequestSeenByTheWebView();
        DownloadingFragment downloading = tab(DownloadingFragment.class);
        await(() -> downloading.items.size() == 1 && downloading.items.get(0).isDownloadFailed);
        View row = row(downloading);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_close).getVisibility());
        row.findViewById(R.id.tv_retry).performClick();
        await(() -> downloading.items.get(0).isDownloadFinished);
        // Two requests for the same path show that the retry fetched the file again.
        assertEquals(2, paths.stream().filter("/media/1280x720/a.mp4"::equals).count());

        mediaAnswers.add(file().setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        apiAnswer = tweet(video("/media/1280x720/b.mp4"));
        download(LINK);
        apiRequestSeenByTheWebView();
        // A newer download takes index 0, so the failed b row sits above the finished a row.
        await(() -> downloading.items.size() == 2 && downloading.items.get(0).isDownloadFailed);
        File partial = new File(downloading.items.get(0).savedPath);
        assertTrue(partial.exists());
        row(downloading).findViewById(R.id.img_close).performClick();
        idle();
        // Closing a failed row asks for confirmation first. Confirming removes both the row and
        // its partial file, leaving only the finished a row.
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
        idle();

        assertFalse(partial.exists());
        assertEquals(1, downloading.items.size());
        assertTrue(downloading.items.get(0).isDownloadFinished);
    }

    @Test
    public void theGridShowsEachAuthorNewestFirstAndATapOpensTheProfileInTheBrowser() throws Exception {
        ((androidx.viewpager2.widget.ViewPager2) view(R.id.home_view_pager2)).setCurrentItem(1);
        idle();
        HomeOftenDownloadFragment often = tab(HomeOftenDownloadFragment.class);
        downloadBy("u1", "Ann", "ann");
        downloadBy("u2", "Bob", "bob");
        // The grid is filled from work posted with a delay after a download's result reaches the
        // main thread. Plain idling never advances the looper clock, so this waits with
        // awaitDelayed.
        awaitDelayed(() -> often.videos.size() == 2);
        assertEquals("bob", often.videos.get(0).authorShortName);
        assertEquals("ann", often.videos.get(1).authorShortName);

        RecyclerView grid = often.binding.rvOftenDownload;
        layOut(grid);
        // The first cell is bob, the newest. Tapping it switches MainActivity's pager to the
        // browser page and loads bob's profile page, built from the screen name.
        grid.getChildAt(0).performClick();
        idle();

        MainActivity main = (MainActivity) home.requireActivity();
        assertEquals(1, main.binding.viewPager2.getCurrentItem());
        BrowserFragment browser = (BrowserFragment) main.fragments.get(1);
        assertEquals("https://x.com/bob", shadowOf(browser.binding.webView).getLastLoadedUrl());

        // a cell recycled for an author without a name shows no name
        downloadBy("u3", null, "cat");
        awaitDelayed(() -> often.videos.size() == 3);
        // Binding bob's old cell with position 0, the nameless author cat, checks that the adapter
        // clears the previous name instead of leaving it in place.
        RecyclerView.ViewHolder bobsCell = layOut(grid).findViewHolderForAdapterPosition(1);
        often.adapter.onBindViewHolder(bobsCell, 0);
        assertEquals("", ((TextView) bobsCell.itemView.findViewById(R.id.tv_author_name)).getText().toString());

        // once every download is deleted, a reload empties the grid
        for (VideoEntity row : videos()) {
            AppDatabaseMigrations.database.videoDao().delete(row).subscribeOn(Schedulers.io()).blockingAwait();
        }
        // The grid is not notified of the deletes, so it is reloaded by hand before the empty view
        // can show.
        often.viewModel.loadVideos();
        await(() -> often.videos.isEmpty());
        assertEquals(View.VISIBLE, often.binding.viewEmpty.getVisibility());
    }

    @Test
    public void textWithoutALinkToastsNoHttp() {
        download("no link here");
        idle();

        assertEquals(context.getString(R.string.home_toast_parse_failed_no_http), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingApiAnswerToastsParseFailed() throws Exception {
        // A 500 from the API counts as a parse failure, and the only result is the failure toast.
        apiAnswer = new MockResponse().setResponseCode(500);

        download(LINK);
        apiRequestSeenByTheWebView();
        await(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(context.getString(R.string.home_toast_parse_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTweetThatNeedsLoginShowsTheLoginTipWhoseConfirmOpensTheLoginScreen() throws Exception {
        // The typename and reason match the FIFTH and SIXTH keys, which is what marks this answer
        // as a login wall.
        apiAnswer = new MockResponse().setBody("{\"data\":{\"tweetResult\":{\"result\":{\"__typename\":\"TestLoginWall\","
                + "\"reason\":\"TestSignInNeeded\"}}}}");

        download(LINK);
        apiRequestSeenByTheWebView();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog tip = (MaterialDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
        idle();

        assertEquals(LoginHostAppActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginFeedRequestIsReplayedWithTheLoginCookie() throws Exception {
        // Two cookie domains are set, and the later request must carry the auth_token cookie.
        CookieManager.getInstance().setCookie("https://twitter.com", "guest_id=2");
        CookieManager.getInstance().setCookie("https://x.com", "auth_token=session");
        apiAnswer = new MockResponse().setBody("{}");

        download(LINK);
        idle();
        // This path uses the SECOND key, so the client handles it as the feed request that it
        // replays with the login cookie.
        apiRequestSeenBy(((TwitterParseSession) viewModel.parser).webView, "/api/conversation?id=1");
        await(() -> apiCookie != null);

        assertTrue(apiCookie, apiCookie.contains("auth_token=session"));
    }

    @Test
    public void cancellingTheLoadingDialogStopsTheParse() throws Exception {
        apiAnswer = tweet(video("/media/1280x720/one.mp4"));
        download(LINK);
        idle();
        // The WebView is captured before cancelling because the session clears its reference, as
        // the assert below confirms.
        CommonParseWebView webView = ((TwitterParseSession) viewModel.parser).webView;

        home.dialog.cancel();
        idle();
        // The API request still arrives after the cancel. A second of idling would let any started
        // parse reach the media request, which must never happen.
        apiRequestSeenBy(webView);
        idleFor(1000);

        assertNull(((TwitterParseSession) viewModel.parser).webView);
        assertTrue(viewModel.job.isDisposed());
        assertFalse(paths.contains("/media/1280x720/one.mp4"));
    }

    @Test
    public void pastTheDownloadLimitTheInterstitialComesFirstThenTheParse() throws Exception {
        // At the limit, clicking download with an empty field still preloads an interstitial.
        AdConfig.downloadCount = AdConfig.downloadLimit;
        view(R.id.btn_download).performClick();
        idle();
        Object loadedAd = loadedInterstitial(home);
        assertNotNull(loadedAd);

        AdConfig.downloadCount = AdConfig.downloadLimit + 1;
        // Once past the limit, no dialog appears in the same call as the click. The loading dialog
        // only shows after idling, by which time the preloader holds a different ad object than
        // before.
        download(LINK);
        Dialog beforeAd = ShadowDialog.getLatestDialog();
        idle();

        assertNull(beforeAd);
        assertTrue(home.dialog.isShowing());
        assertTrue(loadedAd != loadedInterstitial(home));
    }

    /** As MediaStore's provider does: the first new gallery entries of either kind take what is written. */
    public static void galleryTakesEntries() {
        // Twenty ids in both the video and image collections leave room for every gallery insert
        // any test here makes.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        for (int id = 1; id <= 20; id++) {
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
        }
    }

    /** As a user starts the app: the splash, then MainActivity, whose first page is Home. */
    private static HomeFragment startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of looper time lets the splash screen's delayed start of the next activity
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // MainActivity is built from the intent the splash screen started, so it receives whatever
        // that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return (HomeFragment) main.fragments.get(0);
    }

    private static Object loadedInterstitial(HomeFragment home) {
        InterstitialAdManager ads = (InterstitialAdManager) ((HomeAdFragment) home).getAdLoader();
        // Gives null while nothing is preloaded, so a test can tell whether an ad was loaded and
        // whether it has been replaced.
        return ads.preloader != null ? ads.preloader.interstitialAd : null;
    }

    private void download(String text) {
        ((EditText) view(R.id.et_url)).setText(text);
        view(R.id.btn_download).performClick();
    }

    /** As the WebView does for the page's API call: its client sees the request first. */
    private void apiRequestSeenByTheWebView() throws Exception {
        idle();
        apiRequestSeenBy(((TwitterParseSession) viewModel.parser).webView);
    }

    private void apiRequestSeenBy(CommonParseWebView webView) throws Exception {
        apiRequestSeenBy(webView, "/api/tweet-by-id?id=1");
    }

    private void apiRequestSeenBy(CommonParseWebView webView, String path) throws Exception {
        // The request carries the THIRD key's header with a token, so the client treats it as the
        // page's authorised API call.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        Uri url = Uri.parse(local(path));
        Map<String, String> headers = new HashMap<>();
        headers.put("x-test-auth", "token");
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
        // The client is called on a separate thread, as the WebView does, and joined so its work
        // has been handed off before the test goes on.
        Thread thread = new Thread(() -> client.shouldInterceptRequest(webView, request));
        thread.start();
        thread.join();
    }

    private void downloadBy(String id, String name, String screenName) throws Exception {
        // Waiting for one more row than before lets successive calls each wait for their own
        // download.
        int before = videos().size();
        apiAnswer = tweet(id, name, screenName, video("/media/1280x720/" + id + ".mp4"));
        download(LINK);
        apiRequestSeenByTheWebView();
        await(() -> videos().size() == before + 1);
    }

    private static MockResponse tweet(String media) {
        return tweet("u1", "Someone", "someone", media);
    }

    private static MockResponse tweet(String id, String name, String screenName, String media) {
        // A null name leaves the name field out entirely, which is the case the grid test checks
        // for a nameless author.
        return new MockResponse().setBody("{\"data\":{\"tweetResult\":{\"result\":{\"__typename\":\"Tweet\",\"rest_id\":\"1\","
                + "\"core\":{\"user_results\":{\"result\":{\"id\":\"" + id + "\",\"legacy\":{" + (name == null ? "" : "\"name\":\"" + name + "\",")
                + "\"screen_name\":\"" + screenName + "\"}}}},"
                + "\"legacy\":{\"full_text\":\"a post\",\"entities\":{\"media\":[" + media + "]}}}}}}");
    }

    private String video(String path) {
        // A single mp4 variant at 1280x720 lasting 5000 ms, pointing at the local server.
        return "{\"type\":\"video\",\"original_info\":{\"width\":1280,\"height\":720},\"video_info\":{\"duration_millis\":5000,"
                + "\"variants\":[{\"content_type\":\"video/mp4\",\"url\":\"" + local(path) + "\"}]}}";
    }

    private String local(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    private static MockResponse file() {
        // 4096 zero bytes, small enough to download within a few idles.
        return new MockResponse().setBody(new Buffer().write(new byte[4096]));
    }

    /** The Downloading tab's first row, laid out and bound. */
    private static View row(DownloadingFragment downloading) {
        return layOut(downloading.getBinding().rvDownloadList).getChildAt(0);
    }

    private View view(int id) {
        return home.requireView().findViewById(id);
    }

    private <T extends View> T dialogView(int id) {
        return DialogCustomViewExtKt.getCustomView(home.selectDialog).findViewById(id);
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Searches the activity's own fragment manager; the test fails at once if that tab is
        // absent.
        for (Fragment fragment : home.requireActivity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Measures and lays the view out on a 1080x1920 screen, so a list binds its rows. */
    public static <T extends View> T layOut(T view) {
        // Exact 1080x1920 specs force a full layout, so a list binds the rows that fit instead of
        // having no children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static List<VideoEntity> videos() {
        return AppDatabaseMigrations.database.videoDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline: downloads on other threads progress in real time, while the main
        // looper runs only when idled here.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Like await, but each round lets the main looper's clock run on by 100 ms, so that work the app
     * posts with a delay once a download's result reaches the main thread runs, whenever that is.
     */
    public static void awaitDelayed(BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void idleFor(long millis) throws InterruptedException {
        // Waits by wall-clock time, not looper time, so delayed posts on the main looper do not
        // run unless their time has already passed.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(10);
        }
    }
}
