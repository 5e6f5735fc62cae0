package app.downloads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.materialdialogs.utils.ViewsKt;
import com.ff.android.twxdownloader.R;

import java.util.List;

import app.parcel.ParcelWriter;

/**
 * Builds the per-row menu from downloaded_more_item. VideoItemMenuAction handles the chosen entry
 * for the position captured when the row was bound.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;
    public final int position;

    public MoreClickListener(DownloadListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DownloadListFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        Integer itemsRes = R.array.downloaded_more_item;
        int position = this.position;
        VideoItemMenuAction action = new VideoItemMenuAction(dialog, fragment, position);
        // itemsRes is set to a fixed resource just above, so this check never fires.
        if (itemsRes == null) {
            throw new IllegalArgumentException("listItems".concat(": You must specify a resource ID or literal value"));
        }
        Context dialogContext = dialog.getWindowContext();
        String[] array = dialogContext.getResources().getStringArray(itemsRes);
        List labels = v9.g_2.F(array);
        // If the dialog already has a list adapter, that adapter keeps its place and only its
        // labels and action are swapped. It must be a u2.c_2, or an IllegalStateException follows.
        if (ParcelWriter.getRecyclerAdapter(dialog) != null) {
            String[] updatedArray = dialogContext.getResources().getStringArray(itemsRes);
            List updatedLabels = v9.g_2.F(updatedArray);
            RecyclerView.Adapter currentAdapter = ParcelWriter.getRecyclerAdapter(dialog);
            if (!(currentAdapter instanceof PlainListDialogAdapter)) {
                String message = "updateListItems(...) can't be used before you've created a plain list dialog."
                        .toString();
                throw new IllegalStateException(message);
            }

            PlainListDialogAdapter listAdapter = (PlainListDialogAdapter) currentAdapter;
            listAdapter.replaceItems(updatedLabels, action);
            listAdapter.notifyDataSetChanged();
        } else {
            PlainListDialogAdapter adapter = new PlainListDialogAdapter(dialog, labels, null, true, action);
            DialogContentLayout contentLayout = dialog.getView().getContentLayout();
            // The list view is inflated from its stub only once per content layout, then cached in
            // contentLayout.u.
            if (contentLayout.getRecyclerView() == null) {
                DialogRecyclerView view = (DialogRecyclerView) ViewsKt.inflate(contentLayout,
                        R.layout.md_dialog_stub_recyclerview, contentLayout);
                view.attach(dialog);
                view.setLayoutManager(new LinearLayoutManager(dialogContext));
                contentLayout.setRecyclerView(view);
                contentLayout.addView(view);
            }

            RecyclerView recyclerView = contentLayout.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }

        // A new dialog is created and shown on every click.
        dialog.show();
    }
}
