/*
 * Asks the user to confirm before a download is cancelled and its file deleted. A click builds a
 * MaterialDialog whose positive button runs CancelDownloadAction with the captured item, adapter
 * and fragment. The negative button uses the shared NoOpDialogListener, so declining only closes
 * the dialog.
 */
package app.ui.download;

import android.content.Context;
import android.view.View;

import com.ff.android.twxdownloader.R;

import download.data.DownloadItemData;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

public final /* synthetic */ class DownloadCancelClickListener implements View.OnClickListener {
    public final /* synthetic */ DownloadingFragment fragment;
    public final /* synthetic */ DownloadItemData itemData;
    public final /* synthetic */ DownloadingFragment.DownloadAdapter downloadAdapter;

    public /* synthetic */ DownloadCancelClickListener(DownloadItemData itemData, DownloadingFragment.DownloadAdapter downloadAdapter, DownloadingFragment downloadingFragment) {
        this.fragment = downloadingFragment;
        this.itemData = itemData;
        this.downloadAdapter = downloadAdapter;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is no longer attached, so a click that arrives
        // after detachment fails here, before any dialog is built.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.home_downloading_dialog_cancel_download, null);
        dialog.positiveButton(R.string.home_downloading_dialog_cancel_download_yes, null, new CancelDownloadAction(itemData, downloadAdapter, fragment));
        dialog.negativeButton(R.string.home_downloading_dialog_cancel_download_no, null, NoOpDialogListener.INSTANCE);
        dialog.show();
    }
}
