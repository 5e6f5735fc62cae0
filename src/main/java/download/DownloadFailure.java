/*
 * Failure handler that receives the Throwable of a failed download and returns Unit. It builds a
 * message from the task id and the throwable's stack trace and passes it to
 * InstallerHelper.appendChecked. It then reports the throwable's message to the task's callback
 * through onError.
 */
package download;

import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import tasks.DownloadTask;
import tasks.TaskCallback;

import unnamed.InstallerHelper;

public final class DownloadFailure extends Lambda implements Function1 {
    public final /* synthetic */ DownloadTask task;

    public DownloadFailure(DownloadTask downloadTask) {
        super(1);
        this.task = downloadTask;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("downloadId: ");
        DownloadTask downloadTask = this.task;
        InstallerHelper.appendChecked(sb.append(downloadTask != null ? downloadTask.getId() : null).append(", download failed: "),
                it != null ? ExceptionsKt.stackTraceToString(it) : null, "msg");
        TaskCallback callback = this.task.callback;
        if (callback != null) {
            // When the throwable is null, onError receives a null message.
            callback.onError(this.task, it != null ? it.getMessage() : null);
        }
        return Unit.INSTANCE;
    }
}
