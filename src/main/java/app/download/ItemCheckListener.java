/*
 * Reacts when one result row's checkbox changes. It records the new state on that row's item and
 * recounts the selected items across the fragment's results. It then updates the dialog's download
 * button label with that count. When the fragment is enabled, it also syncs the select-all box,
 * raising selectionChanged around that update so SelectAllListener leaves the rows alone.
 */
package app.download;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.ff.android.twxdownloader.R;

import app.ui.model.ItemData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;

    public final HomeFragment fragment;

    public final ItemData itemData;

    public ItemCheckListener(int position, HomeFragment homeFragment, ItemData itemData) {
        this.position = position;
        this.fragment = homeFragment;
        this.itemData = itemData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ItemData itemData = this.itemData;
        Intrinsics.checkNotNullParameter(itemData, "$itemData");
        // The item is updated before the recount so that this row's new state is included.
        itemData.selected = isChecked;
        Iterable iterable = homeFragment.results;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((ItemData) obj).selected) {
                arrayList.add(obj);
            }
        }
        // The count is cached on the fragment so the label below and other fragment code can read
        // it without another scan.
        homeFragment.selectedCount = arrayList.size();
        TextView textView = homeFragment.dialogDownloadButton;
        if (textView != null) {
            // Appends " +N" only when N is above zero: 3 selected gives the start-download text
            // followed by " +3", while 0 gives the plain text.
            textView.setText(homeFragment.getString(R.string.browser_dialog_start_download) + (homeFragment.selectedCount > 0 ? " +" + homeFragment.selectedCount : ""));
        }
        // selectionChanged is raised because setChecked on the select-all box calls its listener
        // synchronously, and SelectAllListener skips its overwrite of every item while this flag
        // is true.
        if (homeFragment.enabled) {
            homeFragment.selectionChanged = true;
            // The select-all box is checked only when every item is selected.
            boolean allSelected = true;
            Iterable iterable2 = homeFragment.results;
            // An empty results collection skips the loop, so allSelected stays true and the
            // select-all box ends up checked.
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    if (!((ItemData) it.next()).selected) {
                        allSelected = false;
                        break;
                    }
                }
            }
            CompoundButton compoundButton2 = homeFragment.selectAllCheckBox;
            if (compoundButton2 != null) {
                compoundButton2.setChecked(allSelected);
            }
            // Cleared again so that a later tap on the select-all box by the user applies to all
            // items.
            homeFragment.selectionChanged = false;
        }
    }
}
