/*
 * Opens a list dialog for a row's overflow button. Its labels come from the downloaded_more_item
 * string array, and a VideoItemMenuAction bound to the dialog, fragment and row position handles
 * the choice. Each click builds a new MaterialDialog and shows it once its list adapter is set up.
 */
package app.downloads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.ff.android.twxdownloader.R;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class MoreClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;
    /**
     * Adapter position captured when the row was bound; it is passed on to the menu action.
     */
    public final int position;

    public MoreClickListener(DownloadListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.requireContext();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        Integer itemsRes = R.array.downloaded_more_item;
        VideoItemMenuAction action = new VideoItemMenuAction(dialog, fragment, position);
        if (itemsRes == null) {
            throw new IllegalArgumentException("listItems".concat(": You must specify a resource ID or literal value"));
        }
        Context dialogContext = dialog.getWindowContext();
        // Labels are read through the resources of the dialog's window context.
        String[] array = dialogContext.getResources().getStringArray(itemsRes);
        List labels = ArraysKt.toList(array);
        // If the dialog already has a list adapter, that adapter keeps its place and only its
        // labels and action are swapped. It must be a PlainListDialogAdapter, or an IllegalStateException follows.
        if (DialogListExtKt.getListAdapter(dialog) != null) {
            String[] updatedArray = dialogContext.getResources().getStringArray(itemsRes);
            List updatedLabels = ArraysKt.toList(updatedArray);
            RecyclerView.Adapter currentAdapter = DialogListExtKt.getListAdapter(dialog);
            if (!(currentAdapter instanceof PlainListDialogAdapter)) {
                String message = "updateListItems(...) can't be used before you've created a plain list dialog."
                        .toString();
                throw new IllegalStateException(message);
            }

            PlainListDialogAdapter listAdapter = (PlainListDialogAdapter) currentAdapter;
            listAdapter.replaceItems(updatedLabels, action);
            listAdapter.notifyDataSetChanged();
        } else {
            // With no adapter yet, a new PlainListDialogAdapter holding the labels and the action
            // is installed as the dialog's list.
            PlainListDialogAdapter adapter = new PlainListDialogAdapter(dialog, labels, null, true, action);
            DialogListExtKt.customListAdapter(dialog, adapter, null);
        }

        dialog.show();
    }
}
