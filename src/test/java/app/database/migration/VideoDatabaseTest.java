/*
 * Exercises VideoDao through the database that AppDatabaseMigrations.initDatabase opens and keeps
 * in a static field. It covers inserts, replacement, update and both delete styles, plus the
 * opening of a hand-built version 1 file. Each test calls initDatabase first and the After method
 * closes the held database, so every test starts from a newly opened instance. All DAO calls go
 * through get and await, which block the test thread while the work runs on the io scheduler.
 */
package app.database.migration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDatabaseTest {

    @After
    public void closeDatabase() {
        // This relies on every test having called initDatabase, so the static field is set by the
        // time it is closed.
        AppDatabaseMigrations.database.close();
    }

    @Test
    public void savesReadsAndDeletesVideoRecordsThroughTheHolder() {
        AppDatabaseMigrations.initDatabase(RuntimeEnvironment.getApplication());
        VideoDao dao = AppDatabaseMigrations.database.videoDao();
        VideoEntity first = video("a", "author1", 1L, "first");
        await(dao.insert(first));
        await(dao.insert(video("b", "author2", 2L, "b")));
        await(dao.insert(video("c", "author1", 3L, "c")));

        // Timestamps 1, 2 and 3 for a, b and c come back as c, b, a, so this query orders newest
        // first. Comparing the last row with first checks that every field survives the round
        // trip.
        List<VideoEntity> saved = get(dao.getAllByDownloadTime());
        assertEquals(List.of("c", "b", "a"), ids(saved));
        assertEquals(first, saved.get(2));
        // Three rows from two authors give one entry per author. The list is sorted because the
        // test does not fix the order between authors.
        List<String> authors = authors(get(dao.getDistinctVideosSortedByTimestamp()));
        Collections.sort(authors);
        assertEquals(List.of("author1", "author2"), authors);

        // Inserting id a again adds no row. After b is deleted only c and a remain, and a carries
        // the new title, so an insert with an existing downloadId replaces that row.
        await(dao.insert(video("a", "author1", 1L, "saved again")));
        await(dao.deleteByDownloadId("b"));
        saved = get(dao.getAllByDownloadTime());
        assertEquals(List.of("c", "a"), ids(saved));
        assertEquals("saved again", saved.get(1).videoTitle);

        await(dao.insertAll(video("d", "author3", 4L, "d"), video("e", "author3", 5L, "e")));
        await(dao.updateVideos(video("d", "author3", 6L, "updated")));
        // These deletes pass entities with only the downloadId filled, so rows are matched by key
        // alone. The update's timestamp of 6 moves d ahead of a, whose timestamp is 1.
        await(dao.delete(video("c", null, 0L, null)));
        await(dao.deleteVideos(video("e", null, 0L, null)));
        saved = get(dao.getAllByDownloadTime());
        assertEquals(List.of("d", "a"), ids(saved));
        assertEquals("updated", saved.get(0).videoTitle);
    }

    @Test
    public void opensAVersion1DatabaseAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("app_database");
        file.getParentFile().mkdirs();
        // The table is built by hand with twelve columns and the file is marked as version 1, so
        // initDatabase meets an existing older schema rather than an empty file.
        SQLiteDatabase version1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        version1.execSQL("CREATE TABLE `videos` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `downloadStartTimestamp` INTEGER NOT NULL, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `videoTitle` TEXT, `videoCoverUrl` TEXT, `videoDownloadUrl` TEXT, `videoHeight` INTEGER, `videoWidth` INTEGER, `videoSavePath` TEXT, PRIMARY KEY(`downloadId`))");
        version1.execSQL("INSERT INTO `videos` VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] {"a", "video a", 7L,
                "author1", "Author", "avatar", "title", "cover", "download", 720, 1280, "/saved/a.mp4"});
        version1.setVersion(1);
        version1.close();

        AppDatabaseMigrations.initDatabase(context);
        List<VideoEntity> rows = get(AppDatabaseMigrations.database.videoDao().getAllByDownloadTime());

        // The expected row reads its six later fields as "undefined", null, null, 0, 0 and 0 after
        // the upgrade.
        assertEquals(List.of(new VideoEntity("a", "video a", 7L, "author1", "Author", "avatar", "title", "cover",
                "download", 720, 1280, "/saved/a.mp4", "undefined", null, null, 0L, 0L, 0)), rows);
    }

    /**
     * Every field except id, author, timestamp and title is fixed, so rows differ only where a
     * test needs them to. videoId and the save path are both derived from the id.
     */
    private static VideoEntity video(String downloadId, String authorId, long timestamp, String title) {
        return new VideoEntity(downloadId, "video " + downloadId, timestamp, authorId, "name", "avatar", title,
                "cover", "download", 720, 1280, "/saved/" + downloadId, "origin", "home", "short", 100L, 2000L, 1);
    }

    /**
     * Subscribing on io and blocking makes each DAO result available synchronously while the query
     * itself runs off the test thread.
     */
    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void await(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static List<String> ids(List<VideoEntity> videos) {
        List<String> ids = new ArrayList<>();
        for (VideoEntity video : videos) {
            ids.add(video.downloadId);
        }
        return ids;
    }

    private static List<String> authors(List<VideoEntity> videos) {
        List<String> authors = new ArrayList<>();
        for (VideoEntity video : videos) {
            authors.add(video.authorId);
        }
        return authors;
    }
}
