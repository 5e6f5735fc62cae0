/*
 * Runs real transfers through DownloadViewModel's TaskListener and TaskManager against a
 * MockWebServer on 127.0.0.1. The shadow content resolver captures gallery inserts, deletes and
 * updates, and finished rows are read back from the Room database. Every state the view model
 * posts is collected in states, and awaitState idles the main looper until the wanted state shows
 * up there. setUp must set AppContext and open the database before the view model is built, and
 * tearDown destroys every task handle before the server stops so that no transfer outlives its
 * test.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.ff.android.base_app.database.VideoEntity;

import app.database.migration.AppDatabaseMigrations;
import app.ui.model.ItemData;
import appcontext.AppContext;
import io.reactivex.schedulers.Schedulers;
import kotlin.Triple;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import tasks.DownloadTask;
import tasks.DownloadTask.TaskBuilder;
import tasks.TaskManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;

/**
 * Downloads through DownloadViewModel's listener and TaskManager, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {

    /**
     * Each byte is the low 8 bits of i * 31 (at i = 9, 279 becomes 23). A shifted or truncated
     * copy therefore fails Arrays.equals, which all-zero data would not catch.
     */
    private static final byte[] BODY = body(200_000);

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher records on the server's threads while the test reads on its own, hence the
     * copy-on-write lists.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private Context context;
    private ShadowContentResolver resolver;
    private DownloadViewModel viewModel;
    /**
     * Filled by observeForever, whose callbacks run on the main looper, which Robolectric drives
     * from the test thread. This list is therefore only touched from one thread.
     */
    private final List<Triple<DownloadTask, ItemData, DownloadState>> states = new ArrayList<>();
    /**
     * Gallery ids are assumed to count from 1 per insert, so this tracks the id the next expected
     * insert will get.
     */
    private int nextMediaId = 1;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppContext.appContext = context;
        AppDatabaseMigrations.initDatabase(context);
        resolver = shadowOf(context.getContentResolver());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                paths.add(path);
                // Any path under /missing answers 404, which also covers /missing/backup.mp4 in
                // the retry test.
                if (path.startsWith("/missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                MockResponse response = new MockResponse().setBody(new Buffer().write(BODY));
                if (path.startsWith("/slow")) {
                    // Throttling to 8192 bytes per 100 ms stretches the 200,000-byte body over
                    // about 25 chunks, roughly 2.4 s. That leaves time to cancel mid-transfer.
                    response.throttleBody(8192, 100, TimeUnit.MILLISECONDS);
                }
                return response;
            }
        });
        // Port 0 takes any free port, and item builds its URLs through server.url, so the port
        // never needs to be known in advance.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        viewModel = new DownloadViewModel();
        // Registered before any test starts a task, so the first recorded state is the task's
        // initial Idle.
        viewModel.downloadStatesView.observeForever(states::add);
    }

    @After
    public void tearDown() throws Exception {
        for (tasks.TaskHandle handle : TaskManager.tasks.values()) {
            handle.destroy();
        }
        TaskManager.tasks.clear();
        server.shutdown();
        AppDatabaseMigrations.database.close();
    }

    @Test
    public void downloadsOneItemIntoTheAppFolderTheGalleryAndTheDatabase() throws Exception {
        ItemData item = item("v1", "/video/one.mp4");
        ByteArrayOutputStream gallery = expectGalleryCopy();
        // as ParseSuccessHandler starts a single parsed item
        TaskBuilder builder = new TaskBuilder();
        builder.url = item.downloadUrl;
        builder.title = item.title;
        builder.startTime = 1234L;
        builder.setFileName("one.mp4");
        builder.listener = viewModel.new TaskListener(item);
        builder.referer = item.originUrl;
        builder.userAgent = item.userAgent;
        DownloadTask task = new DownloadTask(builder);
        File appFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "one.mp4");
        List<Long> lengthsAtProgress = new ArrayList<>();
        // Records the size of the app file at every Downloading state. The last entry equal to
        // BODY.length shows that the final progress report comes after all bytes are on disk.
        viewModel.downloadStatesView.observeForever(triple -> {
            if (triple.getThird() instanceof DownloadState.Downloading) {
                lengthsAtProgress.add(appFile.length());
            }
        });

        TaskManager.enqueue(task);
        awaitState(DownloadState.DownloadFinish.class, 1);

        // Every state carries the same task and item, the first is Idle, and the last Downloading
        // reports all 200,000 bytes at progress 1.0.
        assertEquals(DownloadState.Idle.INSTANCE, states.get(0).getThird());
        DownloadState.Downloading last = null;
        for (Triple<DownloadTask, ItemData, DownloadState> triple : states) {
            assertEquals(task, triple.getFirst());
            assertEquals(item, triple.getSecond());
            if (triple.getThird() instanceof DownloadState.Downloading) {
                last = (DownloadState.Downloading) triple.getThird();
            }
        }
        assertNotNull(last);
        assertEquals(BODY.length, last.progress.totalBytes);
        assertEquals(1.0f, last.progress.progress, 0.0f);
        assertEquals(new DownloadState.DownloadFinish(task), states.get(states.size() - 1).getThird());
        assertEquals((long) BODY.length, (long) lengthsAtProgress.get(lengthsAtProgress.size() - 1));
        RecordedRequest request = requests.get(0);
        assertEquals("https://x.com/a/status/1", request.getHeader("Referer"));
        assertEquals("test-agent", request.getHeader("User-Agent"));

        // The copy goes into the video collection under the file name, the gallery stream receives
        // exactly BODY, and savedPath ends up as that entry's content URI with id 1 rather than
        // the app file's path.
        InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("one.mp4", insert.getContentValues().getAsString("_display_name"));
        assertTrue(Arrays.equals(BODY, gallery.toByteArray()));
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1).toString(), task.savedPath);

        // The database row takes its id from the task, its start time from the builder, its save
        // path from the gallery URI, and size and author from the item and transfer.
        List<VideoEntity> rows = videos();
        assertEquals(1, rows.size());
        VideoEntity row = rows.get(0);
        assertEquals(task.getId(), row.downloadId);
        assertEquals("v1", row.videoId);
        assertEquals(1234L, row.downloadStartTimestamp);
        assertEquals(task.savedPath, row.videoSavePath);
        assertEquals(Integer.valueOf(720), row.videoHeight);
        assertEquals(Integer.valueOf(1280), row.videoWidth);
        assertEquals(BODY.length, row.totalSize);
        assertEquals("author", row.authorName);
    }

    @Test
    public void downloadsSeveralItemsAtOnceEachUnderItsOwnName() throws Exception {
        ArrayList<ItemData> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(item("v" + i, "/video/" + i + ".mp4"));
            // One gallery stream per item, so ids 1 to 3 all have somewhere to write.
            expectGalleryCopy();
        }

        viewModel.batchDownloadParsedItems(items);
        awaitState(DownloadState.DownloadFinish.class, 3);

        // Three distinct display names mean the parallel downloads never shared a file name. The
        // set of requested paths shows that exactly the three item URLs were fetched.
        Set<String> names = new HashSet<>();
        for (InsertStatement insert : resolver.getInsertStatements()) {
            names.add(insert.getContentValues().getAsString("_display_name"));
        }
        assertEquals(3, names.size());
        Set<String> videoIds = new HashSet<>();
        for (VideoEntity row : videos()) {
            videoIds.add(row.videoId);
        }
        assertEquals(Set.of("v0", "v1", "v2"), videoIds);
        assertEquals(Set.of("/video/0.mp4", "/video/1.mp4", "/video/2.mp4"), new HashSet<>(paths));
    }

    @Test
    public void aFailingUrlGivesDownloadFailedWithTheError() throws Exception {
        ArrayList<ItemData> items = new ArrayList<>();
        items.add(item("v1", "/missing.mp4"));

        viewModel.batchDownloadParsedItems(items);
        DownloadState.DownloadFailed failed = (DownloadState.DownloadFailed) awaitState(DownloadState.DownloadFailed.class, 1);

        // The 404 status appears in the error text, and the failure stops before any gallery
        // insert or database row.
        assertTrue(failed.error, failed.error.contains("404"));
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertTrue(videos().isEmpty());
    }

    @Test
    public void aGalleryCopyThatFailsIsReportedAndNeitherPublishedNorRecorded() throws Exception {
        // The stream at the next gallery id throws on the first byte, so the copy fails after the
        // transfer itself has succeeded.
        Uri entry = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, nextMediaId);
        resolver.registerOutputStream(entry, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("no space left");
            }
        });
        ArrayList<ItemData> items = new ArrayList<>();
        items.add(item("v1", "/video/one.mp4"));

        viewModel.batchDownloadParsedItems(items);
        DownloadState.DownloadFailed failed = (DownloadState.DownloadFailed) awaitState(DownloadState.DownloadFailed.class, 1);

        // The exception's message becomes the error. The entry that was created is deleted and
        // never updated, and no row is recorded.
        assertEquals("no space left", failed.error);
        assertEquals(entry, resolver.getDeleteStatements().get(0).getUri());
        assertTrue(resolver.getUpdateStatements().isEmpty());
        assertTrue(videos().isEmpty());
    }

    @Test
    public void eachRetryUsesTheNextBackupUrl() throws Exception {
        ItemData item = item("v1", "/missing.mp4");
        // Only the last attempt reaches the gallery, so one stream is enough.
        expectGalleryCopy();
        TaskBuilder builder = new TaskBuilder();
        builder.url = item.downloadUrl;
        // Both the main URL and the first backup match /missing and fail with 404, so only the
        // second backup can succeed.
        builder.backupUrls = List.of(server.url("/missing/backup.mp4").toString(), server.url("/backup/one.mp4").toString());
        builder.setFileName("one.mp4");
        builder.listener = viewModel.new TaskListener(item);
        DownloadTask task = new DownloadTask(builder);
        TaskManager.enqueue(task);
        awaitState(DownloadState.DownloadFailed.class, 1);

        // as the Downloading page's retry button does
        TaskManager.tasks.get(task).retry(task);
        // The count of 2 waits for the second failure, since the first one is still in states.
        awaitState(DownloadState.DownloadFailed.class, 2);
        TaskManager.tasks.get(task).retry(task);
        awaitState(DownloadState.DownloadFinish.class, 1);

        // The exact order of paths shows that each retry moves one step down the backup list
        // rather than repeating a URL.
        assertEquals(List.of("/missing.mp4", "/missing/backup.mp4", "/backup/one.mp4"), paths);
        assertEquals(1, videos().size());
    }

    @Test
    public void cancelStopsTheTransfer() throws Exception {
        ArrayList<ItemData> items = new ArrayList<>();
        items.add(item("v1", "/slow/one.mp4"));
        viewModel.batchDownloadParsedItems(items);
        awaitState(DownloadState.Downloading.class, 1);
        // Any recorded triple carries the task; the first one is the initial Idle state.
        DownloadTask task = states.get(0).getFirst();
        File file = new File(task.localPath, task.fileName);

        // as the Downloading page's cancel dialog does
        TaskManager.tasks.get(task).cancel(task);
        // 300 ms lets writes already in flight settle before the length is taken. The next 700 ms
        // would add several more 8 KB chunks if the transfer were still running.
        idleFor(300);
        long lengthAfterCancel = file.length();
        idleFor(700);

        assertEquals(lengthAfterCancel, file.length());
        assertTrue(file.length() < BODY.length);
        // A cancelled task posts neither a finish nor a failure.
        for (Triple<DownloadTask, ItemData, DownloadState> triple : states) {
            assertFalse(triple.getThird() instanceof DownloadState.DownloadFinish);
            assertFalse(triple.getThird() instanceof DownloadState.DownloadFailed);
        }
    }

    private ItemData item(String videoId, String path) {
        // The referer and user agent passed here are the values the first test expects in the
        // request headers.
        return new ItemData("author-id", "author", "avatar", "cover", "title " + videoId, server.url(path).toString(),
                videoId, 720, 1280, "https://x.com/a/status/1", true, null, 5000L, "home", "short", null, 1, "test-agent");
    }

    /** The gallery entry the next insert makes (ids count from 1), with a stream that keeps what is written to it. */
    private ByteArrayOutputStream expectGalleryCopy() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, nextMediaId);
        resolver.registerOutputStream(uri, stream);
        nextMediaId++;
        return stream;
    }

    private List<VideoEntity> videos() {
        return AppDatabaseMigrations.database.videoDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Runs the main looper until the count-th state of the type arrives, and returns it. */
    private DownloadState awaitState(Class<? extends DownloadState> type, int count) throws InterruptedException {
        // The deadline is 10 s of wall-clock time. Download threads run in real time while the
        // main looper only advances when idled.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            int seen = 0;
            for (Triple<DownloadTask, ItemData, DownloadState> triple : states) {
                // Matches are counted in arrival order, so a count of 2 returns the second
                // instance even when other states sit between the two.
                if (type.isInstance(triple.getThird()) && ++seen == count) {
                    return triple.getThird();
                }
            }
            // The short sleep gives the server and download threads real time between idles.
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type.getSimpleName() + " x" + count + " in " + states);
    }

    /**
     * Keeps idling the main looper for the given wall-clock time, so posted states keep being
     * delivered while the test waits.
     */
    private void idleFor(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static byte[] body(int size) {
        byte[] body = new byte[size];
        for (int i = 0; i < size; i++) {
            body[i] = (byte) (i * 31);
        }
        return body;
    }
}
