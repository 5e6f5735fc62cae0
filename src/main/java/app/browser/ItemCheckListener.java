/*
 * Handles one row's checkbox in the browser fragment's list and keeps the item's selected flag,
 * the fragment's selectedCount, the download button label and the select-all box in step. A new
 * tick past maxSelectCount is refused with a toast and the box is unticked again. Any other change
 * updates the item and then recounts the selection from every item instead of adding or
 * subtracting one.
 */
package app.browser;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ff.android.twxdownloader.R;

import config.AdConfig;

import java.util.ArrayList;

import app.ui.model.ItemData;

import toast.ToastHelper;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int position;
  public final BrowserFragment fragment;
  public final BrowserFragment.ItemViewHolder holder;
  public final ItemData itemData;

  public ItemCheckListener(int position, BrowserFragment fragment, BrowserFragment.ItemViewHolder holder, ItemData item) {
    this.position = position;
    this.fragment = fragment;
    this.holder = holder;
    this.itemData = item;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    boolean allChecked = true;
    // Only ticking is capped, so unticking always goes through even when the count is at the
    // limit.
    if (isChecked && fragment.selectedCount >= AdConfig.maxSelectCount) {
      ToastHelper.makeText(fragment.requireContext(),
          fragment.getString(R.string.browser_dialog_select_reach_max_count, Integer.valueOf(AdConfig.maxSelectCount)), Toast.LENGTH_LONG).show();
      // Unticks the row so it does not show a selection the model refused, since itemData stays
      // unchanged.
      holder.binding.cbSelect.setChecked(false);
    } else {
      itemData.selected = isChecked;
      ArrayList items = fragment.items;
      ArrayList checkedItems = new ArrayList<>();
      for (Object item : items) {
        if (((ItemData) item).selected) {
          checkedItems.add(item);
        }
      }
      // A full scan keeps the count right even if other code has changed selected flags.
      fragment.selectedCount = checkedItems.size();
      TextView startDownload = fragment.actionButton;
      if (startDownload != null) {
        // With 2 items selected the label is the start-download text plus " +2"; with 0 it is the
        // plain text.
        startDownload.setText(new StringBuilder().append(fragment.getString(R.string.browser_dialog_start_download))
            .append(fragment.selectedCount > 0 ? " +" + fragment.selectedCount : "").toString());
      }
      if (fragment.enable) {
        // Keeps the select-all listener from overwriting the items
        fragment.isIgnoreCheckedStatus = true;
        ArrayList allItems = fragment.items;
        for (Object item : allItems) {
          // On an empty list the loop never runs, so allChecked stays true and the select-all box
          // gets ticked.
          if (!((ItemData) item).selected) {
            allChecked = false;
            break;
          }
        }
        CompoundButton selectAll = fragment.selectAllCheckBox;
        if (selectAll != null) {
          selectAll.setChecked(allChecked);
        }
        // Cleared only after setChecked so that later user clicks on select-all act again.
        fragment.isIgnoreCheckedStatus = false;
      }
    }
  }
}
