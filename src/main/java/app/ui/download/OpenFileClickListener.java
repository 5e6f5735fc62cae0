/*
 * Handles a tap on a download row. A finished download is opened through SchemaHelper, and an
 * unfinished one only shows a short toast with the downloading tip.
 */
package app.ui.download;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ff.android.twxdownloader.R;

import download.data.DownloadItemData;

import kotlin.jvm.internal.Intrinsics;

import app.schema.SchemaHelper;

import toast.ToastHelper;

public final /* synthetic */ class OpenFileClickListener implements View.OnClickListener {
    public final /* synthetic */ DownloadItemData itemData;
    public final /* synthetic */ DownloadingFragment fragment;

    public /* synthetic */ OpenFileClickListener(DownloadItemData downloadItemData, DownloadingFragment downloadingFragment) {
        this.itemData = downloadItemData;
        this.fragment = downloadingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only finished items are opened. For example, an item still in progress falls through to
        // the toast below.
        if (itemData.isDownloadFinished) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SchemaHelper.openItem(requireContext, itemData);
            Context activityContext = fragment.requireContext();
            Activity activity = null;
            if (activityContext instanceof Activity) {
                activity = (Activity) activityContext;
            }
            // When the fragment's context is an Activity, overridePendingTransition(0, 0) turns
            // off the enter and exit animation of the transition started by the open call. With
            // any other context this step is skipped.
            if (activity != null) {
                activity.overridePendingTransition(0, 0);
                return;
            }
            return;
        }
        Context context = fragment.requireContext();
        ToastHelper.makeText(context, context.getString(R.string.home_downloading_tip), Toast.LENGTH_SHORT).show();
    }
}
