/*
 * Declares the events a download reports to its listener. Each carries the task except onStop, so
 * a listener shared by several downloads can't tell from onStop which one stopped.
 */
package tasks;

/**
 * What a download tells its owner: started, progressed, finished (the file is complete), failed,
 * or stopped by a cancel.
 */
public interface TaskCallback {
    void onStart(DownloadTask task);

    void onProgress(DownloadTask task, ProgressInfo progress);

    void onSuccess(DownloadTask task);

    void onError(DownloadTask task, String error);

    void onStop();
}
