package download;

import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import tasks.DownloadTask;
import tasks.TaskCallback;

import unnamed.InstallerHelper;

public final class DownloadFailure extends Lambda implements Function1 {
    public final /* synthetic */ DownloadTask $this_downloadInternal;

    public DownloadFailure(DownloadTask downloadTask) {
        super(1);
        this.$this_downloadInternal = downloadTask;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("downloadId: ");
        DownloadTask downloadTask = this.$this_downloadInternal;
        InstallerHelper.appendChecked(sb.append(downloadTask != null ? downloadTask.getId() : null).append(", download failed: "),
                it != null ? ExceptionsKt.stackTraceToString(it) : null, "msg");
        TaskCallback downloadInternal = this.$this_downloadInternal.callback;
        if (downloadInternal != null) {
            // Only the message is passed on, so callers never see the exception type.
            downloadInternal.onError(this.$this_downloadInternal, it != null ? it.getMessage() : null);
        }
        return Unit.INSTANCE;
    }
}
