/*
 * Declares the object that drives a download: retry and cancel take the task to act on, and
 * destroy ends the handle itself.
 */
package tasks;

/**
 * The running side of a download, as TaskManager records it: retry, cancel, destroy.
 */
public abstract class TaskHandle {
    public abstract void retry(DownloadTask task);

    public abstract void cancel(DownloadTask task);

    public abstract void destroy();
}
