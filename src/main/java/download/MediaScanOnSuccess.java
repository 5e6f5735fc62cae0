package download;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;

import fa.l_2;

import ga.j_2;
import ga.k_2;

import tasks.DownloadTask;
import tasks.ProgressInfo;
import tasks.TaskCallback;

import unnamed.InstallerHelper;

public final class MediaScanOnSuccess extends k_2 implements l_2 {
    public final /* synthetic */ DownloadTask task;
    public final /* synthetic */ Context context;

    public MediaScanOnSuccess(Context context, DownloadTask downloadTask) {
        super(1);
        this.task = downloadTask;
        this.context = context;
    }

    @Override
    public final Object h(Object obj) {
        String file = (String) obj;
        DownloadTask downloadTask = this.task;
        ProgressInfo progressInfo = downloadTask.progressInfo;
        if (progressInfo != null) {
            if (progressInfo.bytesRead < 0) {
                progressInfo.bytesRead = progressInfo.totalBytes;
            } else {
                progressInfo.totalBytes = progressInfo.bytesRead;
            }
            progressInfo.progress = 1.0f;
        }
        TaskCallback callback = this.task.callback;
        if (callback != null) {
            callback.onSuccess(this.task);
        }
        Context context = this.context;
        j_2.f(context, "context");
        // Media scanning runs only below API 29; it scans the downloaded file, the path passed in
        // obj.
        if (Build.VERSION.SDK_INT < 29) {
            StringBuilder builder = new StringBuilder("do scan, path: ");
            InstallerHelper.appendChecked(builder, file, "msg");
            MediaScannerConnection.scanFile(context, new String[]{file}, null, new ScanCompletedListener());
        }
        return u9.k_2.a;
    }
}
