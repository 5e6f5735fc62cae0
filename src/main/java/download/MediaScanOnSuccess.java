/*
 * Success handler that receives the downloaded file path and returns Unit. It marks the task's
 * progress as complete and then calls the callback's onSuccess. On devices below Android 10 it
 * also asks MediaScannerConnection to scan that file, with a ScanCompletedListener attached.
 */
package download;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import tasks.DownloadTask;
import tasks.ProgressInfo;
import tasks.TaskCallback;

import unnamed.InstallerHelper;

public final class MediaScanOnSuccess extends Lambda implements Function1 {
    public final /* synthetic */ DownloadTask task;
    public final /* synthetic */ Context context;

    public MediaScanOnSuccess(Context context, DownloadTask downloadTask) {
        super(1);
        this.task = downloadTask;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String file = (String) obj;
        DownloadTask downloadTask = this.task;
        ProgressInfo progressInfo = downloadTask.progressInfo;
        if (progressInfo != null) {
            // Progress is made consistent before the callback: bytesRead -1 with totalBytes 800
            // sets bytesRead to 800, while bytesRead 500 sets totalBytes to 500.
            if (progressInfo.bytesRead < 0) {
                progressInfo.bytesRead = progressInfo.totalBytes;
            } else {
                progressInfo.totalBytes = progressInfo.bytesRead;
            }
            progressInfo.progress = 1.0f;
        }
        // onSuccess runs after progress is finalized, so the listener sees full progress.
        TaskCallback callback = this.task.callback;
        if (callback != null) {
            callback.onSuccess(this.task);
        }
        Context context = this.context;
        // Throws a NullPointerException if the dialog-independent context captured at construction
        // is null.
        Intrinsics.checkNotNullParameter(context, "context");
        // Media scanning runs only below API 29; it scans the downloaded file, the path passed in
        // obj.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            StringBuilder builder = new StringBuilder("do scan, path: ");
            InstallerHelper.appendChecked(builder, file, "msg");
            MediaScannerConnection.scanFile(context, new String[]{file}, null, new ScanCompletedListener());
        }
        return Unit.INSTANCE;
    }
}
