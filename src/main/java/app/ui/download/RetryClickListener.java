/*
 * Restarts a failed download from its row and resets the row's look. The click looks up the handle
 * for the item's pending task in the TaskManager map and calls retry on it. It then hides the
 * retry button and the progress container. Finally it sets the progress bar's text colour and
 * reached colour back to the app base colour.
 */
package app.ui.download;

import android.content.Context;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ff.android.twxdownloader.R;
import com.ff.android.widget.StateTextView;

import binding.DownloadProgressHolder;

import download.data.DownloadItemData;

import tasks.DownloadTask;
import tasks.TaskHandle;
import tasks.TaskManager;

import java.util.LinkedHashMap;

import unnamed.InstallerHelper;

public final /* synthetic */ class RetryClickListener implements View.OnClickListener {
    public final /* synthetic */ DownloadingFragment fragment;
    public final /* synthetic */ DownloadItemData itemData;
    public final /* synthetic */ DownloadingFragment.DownloadViewHolder holder;
    public final /* synthetic */ int position;
    public final /* synthetic */ StateTextView retryButton;

    public /* synthetic */ RetryClickListener(int position, DownloadItemData downloadItemData, StateTextView stateTextView, DownloadingFragment.DownloadViewHolder downloadViewHolder, DownloadingFragment downloadingFragment) {
        this.position = position;
        this.itemData = downloadItemData;
        this.retryButton = stateTextView;
        this.holder = downloadViewHolder;
        this.fragment = downloadingFragment;
    }

    @Override
    public final void onClick(View view) {
        LinkedHashMap tasks = TaskManager.tasks;
        DownloadTask task = itemData.pendingRetryDownloadTask;
        StringBuilder builder = new StringBuilder("retry url: ");
        InstallerHelper.appendChecked(builder, task != null ? task.url : null, "msg");
        // If the item has no pending task, or the map holds no handle for it, nothing is retried,
        // but the view changes below still run.
        if (task != null) {
            tasks = TaskManager.tasks;
            if (tasks.containsKey(task)) {
                TaskHandle handle = (TaskHandle) tasks.get(task);
                if (handle != null) {
                    handle.retry(task);
                }
            }
        }
        retryButton.setVisibility(View.GONE);
        DownloadProgressHolder downloadProgressHolder = holder.progressHolder;
        View container = null;
        if (downloadProgressHolder != null) {
            container = downloadProgressHolder.container;
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        // A holder without a progress holder or progress bar skips the colour reset. The colours
        // are read through the fragment's context, so the fragment must still be attached.
        if (downloadProgressHolder != null) {
            NumberProgressBar progressBar = downloadProgressHolder.progressBar;
            if (progressBar != null) {
                Context requireContext = fragment.requireContext();
                int baseColor = R.color.app_base_color;
                progressBar.setProgressTextColor(requireContext.getColor(baseColor));
                progressBar.setReachedBarColor(fragment.requireContext().getColor(baseColor));
            }
        }
    }
}
