/*
 * Starts downloads and keeps a process-wide map from each task to its handle, in start order.
 */
package tasks;

import android.content.Context;
import android.os.Environment;

import java.util.LinkedHashMap;

import appcontext.AppContext;
import download.Downloader;

/**
 * The downloads of this process, each with the handle that runs it.
 */
public final class TaskManager {
    public static final LinkedHashMap<DownloadTask, TaskHandle> tasks = new LinkedHashMap<>();

    /**
     * Starts the task: it is written to the app's download folder by a Downloader of its own.
     */
    public static void enqueue(DownloadTask task) {
        Context context = AppContext.appContext;
        // Any localPath set earlier is overwritten, so every task goes to the same folder.
        task.localPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        Downloader downloader = new Downloader();
        // The handle is recorded before startDownload, so it is already in the map even if the
        // start reports back at once; a task enqueued twice keeps only its newest handle.
        tasks.put(task, downloader);
        downloader.startDownload(context, task, false);
    }
}
