/*
 * Runs when the positive button of the cancel-download dialog is pressed. It deletes the item's
 * saved file, cancels the item's task through the TaskManager map, then removes the item from the
 * fragment's list and refreshes the adapter. The dialog argument is only null-checked. Every
 * object it acts on was captured at construction by the click listener that built the dialog.
 */
package app.ui.download;

import android.net.Uri;

import download.data.DownloadItemData;

import tasks.DownloadTask;
import tasks.TaskHandle;
import tasks.TaskManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.ResultKt;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.InstallerHelper;

public final class CancelDownloadAction extends Lambda implements Function1 {
    public final /* synthetic */ DownloadItemData itemData;
    public final /* synthetic */ DownloadingFragment fragment;
    public final /* synthetic */ DownloadingFragment.DownloadAdapter downloadAdapter;

    public CancelDownloadAction(DownloadItemData downloadItemData, DownloadingFragment.DownloadAdapter downloadAdapter, DownloadingFragment downloadingFragment) {
        super(1);
        this.itemData = downloadItemData;
        this.fragment = downloadingFragment;
        this.downloadAdapter = downloadAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        String savedPath;
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        DownloadItemData downloadItemData = this.itemData;
        DownloadingFragment downloadingFragment = this.fragment;
        DownloadingFragment.DownloadAdapter downloadAdapter = this.downloadAdapter;
        if (downloadItemData != null) {
            savedPath = downloadItemData.savedPath;
        } else {
            savedPath = null;
        }
        boolean hasSavedPath = false;
        // A plain file path is deleted as a file, anything else through the content resolver as
        // a URI. Null or empty paths skip deletion.
        if (savedPath != null && savedPath.length() > 0) {
            hasSavedPath = true;
        }
        if (hasSavedPath) {
            try {
                // The result is a count. For a file path it is 1 or 0, depending on whether
                // File.delete succeeded. For a URI it is the number of rows the resolver removed,
                // for example 0 when the URI matches nothing.
                int delete = savedPath.startsWith("/") ? (new File(savedPath).delete() ? 1 : 0)
                        : downloadingFragment.requireContext().getContentResolver().delete(Uri.parse(savedPath), null, null);
                Intrinsics.checkNotNullParameter("delete result: " + delete, "msg");
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        LinkedHashMap tasks = TaskManager.tasks;
        DownloadTask task = downloadItemData.pendingRetryDownloadTask;
        InstallerHelper.appendChecked(new StringBuilder("cancel url: "), task != null ? task.url : null, "msg");
        // Cancellation only happens when the item has a pending task and the TaskManager map holds
        // a handle for that task. Otherwise only the list entry is removed.
        if (task != null) {
            tasks = TaskManager.tasks;
            if (tasks.containsKey(task)) {
                TaskHandle handle = (TaskHandle) tasks.get(task);
                if (handle != null) {
                    handle.cancel(task);
                }
            }
        }
        // The whole adapter is refreshed after the removal, so the list redraws without the
        // cancelled item.
        downloadingFragment.items.remove(downloadItemData);
        downloadAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
