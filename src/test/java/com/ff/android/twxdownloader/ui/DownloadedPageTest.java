/*
 * Robolectric tests of the downloaded page, the third page of MainActivity. Each test opens the
 * app through openPage and writes VideoEntity rows straight through VideoDao on the io scheduler.
 * The tests then check what the page lists and what a row tap starts. They also check what each
 * entry of a row's more menu does to the clipboard, the stored rows and the media files, and how
 * the page picks up a download finished through DownloadViewModel. Because the database work and
 * its results cross threads, idle alternates real sleeps with main-looper idling.
 */
package com.ff.android.twxdownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.download.HomePageTest.await;
import static app.download.HomePageTest.awaitDelayed;
import static app.download.HomePageTest.galleryTakesEntries;
import static app.download.HomePageTest.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.database.migration.AppDatabaseMigrations;
import app.download.DownloadState;
import app.download.DownloadViewModel;
import app.parser.TwitterParseSession;
import app.ui.model.ItemData;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;
import com.ff.android.twxdownloader.R;
import com.ff.android.x_video_parser.Tweet;
import com.google.gson.Gson;
import download.data.DownloadItemData;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import tasks.DownloadTask;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadedPageTest {

    @After
    public void closeDatabase() {
        AppDatabaseMigrations.database.close();
    }

    @Test
    public void listShowsSavedVideosNewestFirstAndTheEmptyViewWithNone() {
        DownloadedPageFragment page = openPage();
        assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
        assertEquals(View.GONE, page.binding.rvDownloadList.getVisibility());
        assertEquals(page.getString(R.string.downloaded_no_data),
                ((TextView) page.binding.emptyView.findViewById(R.id.tv_empty_tip)).getText().toString());

        // Timestamps decide the order: new has 2 and old has 1, so new must come first below.
        save(video("old", 1L, "/saved/old.mp4"));
        save(video("new", 2L, "/saved/new.mp4"));
        // The page is opened again so that it reads the rows saved after the first opening.
        page = openPage();
        assertEquals(View.VISIBLE, page.binding.rvDownloadList.getVisibility());
        assertEquals(List.of("new", "old"), ids(page.items));
        assertEquals("title new", ((TextView) row(page, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tapOpensTheSavedMedia() {
        save(video("a", 1L, "content://media/external/video/media/7"));
        DownloadedPageFragment page = openPage();
        // About half the taps pass an interstitial first; every tap must end in the viewer.
        for (int i = 0; i < 6; i++) {
            row(page, 0).performClick();
            idle();
            // getNextStartedActivity takes the intent off the queue, so each round sees only the
            // intent from its own tap.
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("content://media/external/video/media/7"), view.getData());
        }
    }

    @Test
    public void moreMenuCopiesTheLinkDeletesTheRecordAndDeletesTheFile() throws Exception {
        // a row made by a real download of a post, as the Browser page starts it
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("video"));
        // Port 0 lets the system pick a free port on loopback, and the one queued response serves
        // the media body.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The minimal post carries rest_id 5, screen name ann and one photo whose URL points at
        // the mock server.
        String post = "{\"rest_id\":\"5\",\"core\":{\"user_results\":{\"result\":{\"legacy\":{\"screen_name\":\"ann\"}}}},"
                + "\"legacy\":{\"entities\":{\"media\":[{\"type\":\"photo\",\"media_url_https\":\"" + server.url("/p.jpg") + "\"}]}}}";
        DownloadedPageFragment page = openPage();
        galleryTakesEntries();
        new ViewModelProvider(page.requireActivity()).get(DownloadViewModel.class)
                .batchDownloadParsedItems(TwitterParseSession.MediaExtractor.collectMedia(new Gson().fromJson(post, Tweet.class)));
        // The saved row shows up in the database first; the page's own list follows later, which
        // awaitDelayed waits for.
        await(() -> !savedIds().isEmpty());
        server.shutdown();
        DownloadedPageFragment reloaded = page;
        awaitDelayed(() -> reloaded.items != null && !reloaded.items.isEmpty());
        chooseMore(page, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://x.com/ann/status/5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Entry 1 removes this row's record, so the database is empty again before the next two
        // rows are saved.
        chooseMore(page, 0, 1);

        save(video("a", 1L, "content://media/external/video/media/1"));
        save(video("b", 2L, "content://media/external/video/media/2"));
        page = openPage();

        chooseMore(page, 0, 0);
        // Row 0 is b because its timestamp of 2 is newer than a's 1.
        assertEquals("https://x.com/u/status/b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        chooseMore(page, 0, 1);
        assertEquals(List.of("a"), ids(page.items));
        assertEquals(List.of("a"), savedIds());
        // Entry 1 drops only the record: the content resolver has deleted no media.
        assertTrue(shadowOf(page.requireContext().getContentResolver()).getDeletedUris().isEmpty());

        chooseMore(page, 0, 2);
        assertTrue(page.items.isEmpty());
        assertTrue(savedIds().isEmpty());
        // Entry 2 also deletes the file behind the row, here only a's content URI, and the empty
        // view comes back once the last row is gone.
        assertEquals(List.of(Uri.parse("content://media/external/video/media/1")),
                shadowOf(page.requireContext().getContentResolver()).getDeletedUris());
        assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
    }

    @Test
    public void aDownloadFinishingElsewhereShowsUpWithinASecond() {
        DownloadedPageFragment page = openPage();
        save(video("a", 1L, "/saved/a.mp4"));
        DownloadTask task = new DownloadTask(new DownloadTask.TaskBuilder());
        // The triple of the task, item data for download id a, and a DownloadFinish state is
        // pushed into _downloadStates, as a download finishing on another page would push it.
        new ViewModelProvider(page.requireActivity()).get(DownloadViewModel.class)._downloadStates
                .j(new kotlin.Triple<>(task, new ItemData("author-id", "name", "avatar", "cover", "title a", "download", "a", 720,
                        1280, "https://x.com/u/status/a", true, null, 2000L, "home", "short", null, 1, "agent"),
                        new DownloadState.DownloadFinish(task)));
        idle();
        // Right after the event the list is still empty; only after a simulated second does it
        // hold the row a that was saved above.
        assertFalse(page.items != null && !page.items.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        assertEquals(List.of("a"), ids(page.items));
        assertEquals(View.VISIBLE, page.binding.rvDownloadList.getVisibility());
    }

    private static DownloadedPageFragment openPage() {
        // Each call builds a fresh splash and MainActivity, waits out the splash's four seconds,
        // and moves to page 2, whose fragment is the downloaded page.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        main.moveToPage(2);
        idle();
        return (DownloadedPageFragment) main.fragments.get(2);
    }

    private static void chooseMore(DownloadedPageFragment page, int position, int index) {
        // Opens the row's more menu, finds the list dialog that opened, and clicks the entry at
        // index. As the test shows, entry 0 copies the link, entry 1 deletes the record, and entry
        // 2 deletes both the record and the file.
        row(page, position).findViewById(R.id.img_more).performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list goes through layOut first, so that a view holder can be found for the
        // given index.
        layOut(DialogListExtKt.getRecyclerView(dialog)).findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    private static View row(DownloadedPageFragment page, int position) {
        return layOut(page.binding.rvDownloadList).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the database work on the io thread finish and its result reach the main thread. */
    private static void idle() {
        // Ten rounds of idle and a 50 ms sleep give the io thread about half a second; the final
        // idle runs anything posted during the last sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VideoEntity video(String downloadId, long timestamp, String savedPath) {
        return new VideoEntity(downloadId, "video " + downloadId, timestamp, "author", "name", "avatar",
                "title " + downloadId, "cover", "download", 720, 1280, savedPath,
                "https://x.com/u/status/" + downloadId, "home", "short", 100L, 2000L, 1);
    }

    private static void save(VideoEntity video) {
        ((Completable) dao().insert(video)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static List<String> savedIds() {
        List<String> ids = new ArrayList<>();
        // The ids come in the order that getAllByDownloadTime returns them, read with the same
        // blocking io pattern as save.
        for (VideoEntity video : ((Single<List<VideoEntity>>) dao().getAllByDownloadTime()).subscribeOn(Schedulers.io()).blockingGet()) {
            ids.add(video.downloadId);
        }
        return ids;
    }

    private static VideoDao dao() {
        return AppDatabaseMigrations.database.videoDao();
    }

    private static List<String> ids(List<DownloadItemData> items) {
        List<String> ids = new ArrayList<>();
        for (DownloadItemData item : items) {
            ids.add(item.downloadId);
        }
        return ids;
    }
}
