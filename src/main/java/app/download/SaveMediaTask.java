/*
 * Callable that runs one of two blocking jobs, chosen by kind. Kind 0 moves a finished download
 * into the shared gallery, as an image when the task's media type is 2 and as a video otherwise,
 * then stores the resulting path on the task and inserts a row describing the media into the app
 * database. Any other kind writes the Remote Config fetch settings into the config's metadata
 * store. The task and owner fields are untyped and cast per kind, so the creator must pair them
 * correctly: a DownloadTask with a TaskListener, or a FirebaseRemoteConfig with its settings.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ff.android.base_app.database.AppDatabase;
import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.database.migration.AppDatabaseMigrations;
import appcontext.AppContext;
import android.util.Log;
import tasks.DownloadTask;
import app.task.PathType;
import tasks.ProgressInfo;
import app.ui.model.ItemData;
import app.util.FileUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InstallerHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.internal.observers.EmptyCompletableObserver;

public final class SaveMediaTask implements Callable {
    /**
     * Selects the job in call: 0 for the gallery save, any other value for the config write.
     */
    public final int kind;
    public final Object owner;
    public final Object task;

    public SaveMediaTask(Object task, int kind, Object owner) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                DownloadTask downloadTask = (DownloadTask) this.task;
                DownloadViewModel.TaskListener listener = (DownloadViewModel.TaskListener) this.owner;
                // The listener supplies the item metadata for the database row, so it must be
                // non-null.
                Intrinsics.checkNotNullParameter(listener, "this$0");
                int mediaType = downloadTask.mediaType;
                // These are the two result kinds: a file system path below API 29, and a content
                // URI string from API 29 on.
                PathType realPath = PathType.REAL_PATH_STRING;
                PathType uriPath = PathType.URI_STRING;
                String fileName = downloadTask.fileName;
                Pair<PathType, String> pair;
                // type 2 is saved as an image, every other type as a video
                if (mediaType == 2) {
                    String dirPath = downloadTask.localPath;
                    String separator = File.separator;
                    // The source is the downloaded file at localPath joined to fileName; for
                    // example, "dir" and "a.jpg" with separator "/" give "dir/a.jpg".
                    String srcPath = dirPath + separator + downloadTask.fileName;
                    int sdk = Build.VERSION.SDK_INT;
                    Intrinsics.checkNotNullParameter("saveImageToGallery sdk: " + sdk, "msg");
                    Intrinsics.checkNotNullParameter("saveImageToGallery fileName: " + fileName, "msg");
                    InstallerHelper.appendChecked(new StringBuilder("saveImageToGallery srcFilePath: "), srcPath, "msg");
                    // Below API 29 the file is copied by path into the public Downloads folder,
                    // the source file is kept, and the result is the destination path.
                    if (sdk < 29) {
                        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        FileUtils.ensureDirectory(downloadDir);
                        String absolutePath = downloadDir.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        String destPath = absolutePath + separator + fileName;
                        // A false return from the copy becomes an IOException, so the whole call
                        // fails before any path is stored or any row is written.
                        if (!FileUtils.copyFile(srcPath, destPath)) {
                            throw new IOException("saveImageToGallery copy failed: " + destPath);
                        }
                        Intrinsics.checkNotNullParameter("saveImageToGallery dest path: " + destPath, "msg");
                        pair = new Pair<>(realPath, destPath);
                    } else {
                        // From API 29 the image goes through MediaStore: the entry is inserted
                        // under DCIM with is_pending set to 1, which keeps it hidden from other
                        // apps until the bytes are written and the flag is cleared.
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", "image/jpeg");
                        values.put("relative_path", Environment.DIRECTORY_DCIM);
                        values.put("is_pending", Integer.valueOf(1));
                        ContentResolver contentResolver = AppContext.get().getContentResolver();
                        // insert may return null; then nothing is copied, no error is raised, and
                        // the result pair holds a null path that is still stored and recorded.
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try {
                            try {
                                if (uri != null) {
                                    Intrinsics.checkNotNullParameter("saveImageToGallery uri: " + uri, "msg");
                                    // If no stream is returned, no bytes are copied and the source
                                    // stays in place, yet the entry is still marked complete
                                    // below.
                                    OutputStream stream = contentResolver.openOutputStream(uri);
                                    try {
                                        if (stream != null) {
                                            File file = new File(srcPath);
                                            try (FileInputStream input = new FileInputStream(file)) {
                                                // Copies in 1024-byte chunks; read returns -1 at end
                                                // of file and may return fewer bytes than the buffer
                                                // holds, so only the count read is written each
                                                // time.
                                                byte[] buffer = new byte[1024];
                                                while (true) {
                                                    int read = input.read(buffer);
                                                    if (read == -1) {
                                                        break;
                                                    }
                                                    stream.write(buffer, 0, read);
                                                }
                                            }
                                            // The stream is flushed before the source is deleted,
                                            // so the downloaded file isn't removed while written
                                            // bytes may still sit in a buffer.
                                            stream.flush();
                                            Intrinsics.checkNotNullParameter("saveImageToGallery delete srcFile: " + srcPath, "msg");
                                            File srcFile = FileUtils.fileFromPath(srcPath);
                                            // The source is deleted only when it resolves to an
                                            // existing regular file, so from API 29 the download
                                            // is moved rather than copied.
                                            if (srcFile != null && srcFile.exists() && srcFile.isFile()) {
                                                srcFile.delete();
                                            }
                                        }
                                    } catch (Throwable t) {
                                        // closeFinally closes the stream, adds any error from
                                        // closing to t as suppressed, and accepts a null stream; t
                                        // is then rethrown to the outer handlers.
                                        CloseableKt.closeFinally(stream, t);
                                        throw t;
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                }
                            } catch (IOException e) {
                                // IO errors are logged and passed on, so the save fails.
                                Intrinsics.checkNotNullParameter("saveImageToGallery: " + Log.getStackTraceString(e), "msg");
                                throw e;
                            }
                        } catch (Throwable t) {
                            // A failed copy is neither published nor recorded: its entry is
                            // deleted and the failure goes to the caller.
                            if (uri != null) {
                                contentResolver.delete(uri, null, null);
                            }
                            throw t;
                        }
                        // Reached only after a whole copy, so the entry is shown once complete.
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        if (uri != null) {
                            contentResolver.update(uri, values, null, null);
                        }
                        // The result is the content URI as a string, or null when insert gave no
                        // URI.
                        pair = new Pair<>(uriPath, uri != null ? uri.toString() : null);
                    }
                } else {
                    // This branch follows the same flow as the image branch, with the same source
                    // path rule and API 29 split.
                    String dirPath = downloadTask.localPath;
                    String separator = File.separator;
                    String srcPath = dirPath + separator + downloadTask.fileName;
                    int sdk = Build.VERSION.SDK_INT;
                    Intrinsics.checkNotNullParameter("saveVideoToGallery sdk: " + sdk, "msg");
                    Intrinsics.checkNotNullParameter("saveVideoToGallery fileName: " + fileName, "msg");
                    InstallerHelper.appendChecked(new StringBuilder("saveVideoToGallery srcFilePath: "), srcPath, "msg");
                    if (sdk < 29) {
                        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        FileUtils.ensureDirectory(downloadDir);
                        String absolutePath = downloadDir.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        String destPath = absolutePath + separator + fileName;
                        if (!FileUtils.copyFile(srcPath, destPath)) {
                            throw new IOException("saveVideoToGallery copy failed: " + destPath);
                        }
                        Intrinsics.checkNotNullParameter("saveVideoToGallery dest path: " + destPath, "msg");
                        pair = new Pair<>(realPath, destPath);
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        // Video entries use video/mp4 and the video MediaStore table, but still
                        // land under DCIM, as images do.
                        values.put("mime_type", "video/mp4");
                        values.put("relative_path", Environment.DIRECTORY_DCIM);
                        values.put("is_pending", Integer.valueOf(1));
                        ContentResolver contentResolver = AppContext.get().getContentResolver();
                        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        try {
                            try {
                                if (uri != null) {
                                    Intrinsics.checkNotNullParameter("saveVideoToGallery uri: " + uri, "msg");
                                    OutputStream stream = contentResolver.openOutputStream(uri);
                                    try {
                                        if (stream != null) {
                                            File file = new File(srcPath);
                                            // Same chunked copy as for images: only the bytes
                                            // actually read are written, until read returns -1.
                                            try (FileInputStream input = new FileInputStream(file)) {
                                                byte[] buffer = new byte[1024];
                                                while (true) {
                                                    int read = input.read(buffer);
                                                    if (read == -1) {
                                                        break;
                                                    }
                                                    stream.write(buffer, 0, read);
                                                }
                                            }
                                            stream.flush();
                                            Intrinsics.checkNotNullParameter("saveVideoToGallery delete srcFile: " + srcPath, "msg");
                                            File srcFile = FileUtils.fileFromPath(srcPath);
                                            if (srcFile != null && srcFile.exists() && srcFile.isFile()) {
                                                // As for images, from API 29 the source is removed
                                                // only after a complete copy and flush.
                                                srcFile.delete();
                                            }
                                        }
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(stream, t);
                                        throw t;
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                }
                            } catch (IOException e) {
                                Intrinsics.checkNotNullParameter("saveVideoToGallery: " + Log.getStackTraceString(e), "msg");
                                throw e;
                            }
                        } catch (Throwable t) {
                            // A failed copy is neither published nor recorded: its entry is
                            // deleted and the failure goes to the caller.
                            if (uri != null) {
                                // The pending entry is removed, so a partial video never becomes
                                // visible.
                                contentResolver.delete(uri, null, null);
                            }
                            throw t;
                        }
                        // Reached only after a whole copy, so the entry is shown once complete.
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        if (uri != null) {
                            contentResolver.update(uri, values, null, null);
                        }
                        // A null URI from insert leads to a null saved path, not to an error.
                        pair = new Pair<>(uriPath, uri != null ? uri.toString() : null);
                    }
                }
                Intrinsics.checkNotNullParameter("onComplete path: " + pair, "msg");
                // Only ordinals 0 and 1 are accepted, and both store the second value unchanged as
                // savedPath; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = pair.getFirst().ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                downloadTask.savedPath = pair.getSecond();
                // Without a database, a DAO or an insert Completable, the call returns null after
                // savedPath is set, and no row is written.
                AppDatabase database = AppDatabaseMigrations.database;
                if (database != null) {
                    VideoDao dao = database.videoDao();
                    if (dao != null) {
                        ItemData item = listener.item;
                        Intrinsics.checkNotNullParameter(item, "<this>");
                        // The row is keyed by the task id.
                        String key = downloadTask.getId();
                        String videoId = item.videoId;
                        // A null video id is stored as "unknown".
                        String platformName = videoId == null ? "unknown" : videoId;
                        long createTime = downloadTask.createTime;
                        String authorId = item.authorId;
                        String authorName = item.authorName;
                        String avatarUrl = item.authorAvatarUrl;
                        String title = item.title;
                        String coverUrl = item.coverUrl;
                        String videoUrl = item.downloadUrl;
                        Integer width = item.width;
                        Integer height = item.height;
                        String savedPath = downloadTask.savedPath;
                        String originUrl = item.originUrl;
                        String authorHomeUrl = item.authorHomeUrl;
                        String authorShortName = item.authorShortName;
                        ProgressInfo progress = downloadTask.progressInfo;
                        long totalBytes;
                        // The size comes from the task's last progress report; with none recorded,
                        // it is stored as 0.
                        if (progress != null) {
                            totalBytes = progress.totalBytes;
                        } else {
                            totalBytes = 0L;
                        }
                        long duration = item.durationMillis;
                        int itemType = item.mediaType;
                        // The arguments are positional and height comes before width, so any
                        // change to VideoEntity's constructor must keep this call in step with it.
                        Completable insertTask = dao.insert(new VideoEntity(key, platformName, createTime, authorId, authorName, avatarUrl,
                                title, coverUrl, videoUrl, height, width, savedPath, originUrl, authorHomeUrl, authorShortName, totalBytes,
                                duration, itemType));
                        if (insertTask != null) {
                            // Subscribing starts the insert, and the returned observer lets the
                            // caller dispose it; an insert error goes to RxJava's global error
                            // handler rather than out of call.
                            EmptyCompletableObserver completer = new EmptyCompletableObserver();
                            insertTask.subscribe(completer);
                            return completer;
                        }
                    }
                }
                return null;
            }
            default: {
                // For this kind, task is a FirebaseRemoteConfig and owner its settings.
                FirebaseRemoteConfig configUpdater = (FirebaseRemoteConfig) this.task;
                // The owner holds the fetch timeout and minimum fetch interval to persist.
                FirebaseRemoteConfigSettings configValues = (FirebaseRemoteConfigSettings) this.owner;
                com.google.firebase.remoteconfig.internal.c_2 metadataClient = configUpdater.metadataClient;
                // Both values are written in one editor commit while synchronized, so they change
                // together relative to other code using the same monitor.
                synchronized (metadataClient.b) {
                    // commit stores the values synchronously before returning, unlike apply.
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", configValues.fetchTimeoutInSeconds)
                            .putLong("minimum_fetch_interval_in_seconds", configValues.minimumFetchIntervalInSeconds).commit();
                    // The config job has no result, so it returns null.
                    return null;
                }
            }
        }
    }
}
