/*
 * Turns each non-empty list of parsed items into a selection dialog. The list is copied into the
 * fragment's results, a new ResultAdapter is built over it, and a custom-view dialog is inflated,
 * wired and shown. The dialog's download button and select-all box are stored on the fragment so
 * that the item, select-all and download listeners can reach them. An empty list does nothing and
 * leaves the earlier results and dialog as they were.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import decoration.SpacingDecoration;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ParseItemsHandler extends Lambda implements Function1 {

    public ParseItemsHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object value) {
        List it = (List) value;
        // Throws NullPointerException if the LiveData emits null, so the source must only post
        // lists.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Collection collection = it;
        if (!collection.isEmpty()) {
            Intrinsics.checkNotNullParameter("observeParseItems size: " + it.size() + ", showSelectItemToDownloadDialog", "msg");

            HomeFragment fragment = this.fragment;
            // A fresh copy, so later removals from results, such as those in DismissAction, leave
            // the emitted list untouched.
            fragment.results = new ArrayList<>(collection);
            fragment.resultAdapter = fragment.new ResultAdapter();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Each emission builds a new dialog and overwrites selectDialog; an earlier dialog
            // still on screen is not dismissed here.
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            DialogCustomViewExtKt.customView(dialog, com.ff.android.twxdownloader.R.layout.home_download_select_root_view, null, false, false, false, false);
            fragment.selectDialog = dialog;
            View customView = DialogCustomViewExtKt.getCustomView(dialog);
            if (customView == null) {
                throw new IllegalStateException("You have not setup this dialog as a customView dialog.");
            }
            RecyclerView recyclerView = (RecyclerView) customView.findViewById(com.ff.android.twxdownloader.R.id.rv_download_list);
            // The home layout also has a view with id btn_download, but this lookup searches only
            // the dialog's custom view, so it finds the dialog's button.
            fragment.dialogDownloadButton = (Button) customView.findViewById(com.ff.android.twxdownloader.R.id.btn_download);
            fragment.selectAllCheckBox = (CheckBox) customView.findViewById(com.ff.android.twxdownloader.R.id.cb_select_all);
            recyclerView.setAdapter(fragment.resultAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            recyclerView.addItemDecoration(new SpacingDecoration(10));
            RecyclerView.Adapter adapter = fragment.resultAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            CompoundButton checkBox = fragment.selectAllCheckBox;
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(new SelectAllListener(fragment));
            }
            View button = fragment.dialogDownloadButton;
            if (button != null) {
                button.setOnClickListener(new DownloadClickListener(fragment));
            }
            MaterialDialog selectDialog = fragment.selectDialog;
            if (selectDialog != null) {
                // The dialog is shown last, once its list, select-all box and download button are
                // all wired.
                selectDialog.show();
            }
        }

        return Unit.INSTANCE;
    }
}
