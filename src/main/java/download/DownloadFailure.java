package download;

import b1.d_2;

import fa.l_2;

import ga.k_2;

import tasks.DownloadTask;
import tasks.TaskCallback;

import unnamed.InstallerHelper;

public final class DownloadFailure extends k_2 implements l_2 {
    public final /* synthetic */ DownloadTask task;

    public DownloadFailure(DownloadTask downloadTask) {
        super(1);
        this.task = downloadTask;
    }

    @Override
    public final Object h(Object obj) {
        Throwable it = (Throwable) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("downloadId: ");
        DownloadTask downloadTask = this.task;
        InstallerHelper.appendChecked(sb.append(downloadTask != null ? downloadTask.getId() : null).append(", download failed: "),
                it != null ? d_2.k(it) : null, "msg");
        TaskCallback callback = this.task.callback;
        if (callback != null) {
            // Only the message is passed on, so callers never see the exception type.
            callback.onError(this.task, it != null ? it.getMessage() : null);
        }
        return u9.k_2.a;
    }
}
