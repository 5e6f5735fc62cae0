/*
 * Describes one download and relays its progress. The constructor copies a TaskBuilder's fields
 * once, gives the task a random id, and turns referer and user agent into request headers. Each
 * progress call builds a new ProgressInfo, stores it and forwards it. equals and hashCode are not
 * overridden, so TaskManager's map tells tasks apart by identity, and two tasks built from one
 * builder are separate keys.
 */
package tasks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One download: where it comes from (url, backupUrls, headers), where it goes (localPath and
 * fileName), who hears of it (callback) and how far it got (progressInfo). TaskManager keys its
 * handles by it. The Downloader hands it the transfer's progress as a function, and it passes each
 * report on to the callback as a ProgressInfo.
 */
public final class DownloadTask implements Function1<ob.e, Unit> {
    /**
     * A fresh random UUID per instance, unrelated to url, so two tasks for one link never share an
     * id.
     */
    private final String id;
    public final String url;
    public final String title;
    public final String fileName;
    /**
     * The folder the file is written to; TaskManager sets it to the app's download folder.
     */
    public String localPath;
    /**
     * Holds at most Referer and User-Agent, and is empty when the builder set neither.
     */
    public final Map<String, String> headers;
    /**
     * This is the builder's list itself, not a copy, so later changes to it show here; it is null
     * if the builder set none.
     */
    public final List<String> backupUrls;
    public final TaskCallback callback;
    public final long createTime;
    /**
     * 2 is an image; any other value is a video.
     */
    public int mediaType;
    /**
     * Where the gallery copy ended up: a file path below API 29, a content URI from API 29.
     */
    public String savedPath;
    public ProgressInfo progressInfo;

    public DownloadTask(TaskBuilder builder) {
        this.id = UUID.randomUUID().toString();
        this.url = builder.url;
        this.title = builder.title;
        this.fileName = builder.fileName;
        this.callback = builder.listener;
        this.createTime = builder.startTime;
        this.backupUrls = builder.backupUrls;
        this.headers = new LinkedHashMap<>();
        // Unset values are left out instead of being stored as null headers.
        if (builder.referer != null) {
            this.headers.put("Referer", builder.referer);
        }
        if (builder.userAgent != null) {
            this.headers.put("User-Agent", builder.userAgent);
        }
    }

    public String getId() {
        return id;
    }

    /**
     * A progress report of the transfer: bytes so far and in all (both -1 when unknown).
     */
    @Override
    public Unit invoke(ob.e progress) {
        long bytesRead = progress.getCurrentSize();
        long totalBytes = progress.getTotalSize();
        // The ratio is 0 when the total is unknown or zero, which avoids dividing by zero: 512 of
        // 2048 bytes gives 0.25, and 512 of -1 gives 0.
        this.progressInfo = new ProgressInfo(bytesRead, totalBytes, totalBytes > 0 ? (float) bytesRead / totalBytes : 0.0f);
        // With no listener, the report is still kept in progressInfo.
        if (callback != null) {
            callback.onProgress(this, progressInfo);
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DownloadTask(id=" + id + ", url=" + url + ", fileName=" + fileName + ')';
    }

    /**
     * A plain holder filled by assigning its public fields; only fileName has a chained setter,
     * and unset fields reach the task as null or 0.
     */
    public static final class TaskBuilder {
        public String url;
        public String title;
        public long startTime;
        public TaskCallback listener;
        public String referer;
        public String userAgent;
        /**
         * Tried in turn by retries, after url failed.
         */
        public List<String> backupUrls;
        public String fileName;

        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }
    }
}
