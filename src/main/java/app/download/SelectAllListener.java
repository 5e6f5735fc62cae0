/*
 * Applies the select-all checkbox to every result row. When the fragment is enabled and the change
 * did not come from ItemCheckListener syncing the box, it sets every item's selected flag to the
 * box's state and asks the adapter to redraw all rows.
 */
package app.download;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.ItemData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {

    public final HomeFragment fragment;

    public SelectAllListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        boolean enabled = homeFragment.enabled;
        // The selectionChanged guard stops a programmatic check from ItemCheckListener from
        // overwriting the individual choices, for example unchecking every item when just one row
        // is cleared.
        if (enabled && !homeFragment.selectionChanged) {
            Iterator it = homeFragment.results.iterator();
            while (it.hasNext()) {
                ((ItemData) it.next()).selected = isChecked;
            }
            RecyclerView.Adapter adapter = homeFragment.resultAdapter;
            if (adapter != null) {
                // The full refresh is needed because every row's checkbox may have changed state.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
