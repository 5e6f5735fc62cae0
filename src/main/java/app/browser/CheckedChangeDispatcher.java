/*
 * Routes a checkbox change by the integer kind: kind 0 applies a select-all toggle to a
 * BrowserFragment's items, and any other kind forwards the event to a Chip's internal listener.
 * The fragment case acts only while the fragment is enabled, and its flags can absorb the change:
 * a set upgrade-dialog flag is cleared instead, a TwitterLoginFragment opens an upgrade dialog,
 * and isIgnoreCheckedStatus blocks the bulk update.
 */
package app.browser;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipListeners;

import dialog.UpgradeDialog;

import java.util.Iterator;

import app.ui.model.ItemData;
import config.AdConfig;

import twitter.login.TwitterLoginFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  /**
   * Picks the branch and how target is cast: 0 needs a BrowserFragment and any other value needs a
   * Chip, or the cast throws ClassCastException.
   */
  public final int kind;
  public final Object target;

  public CheckedChangeDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (this.kind) {
      case 0: {
        // Select-all checkbox of the browser fragment
        BrowserFragment f = (BrowserFragment) this.target;
        boolean enable = f.enable;
        if (enable) {
          // One-shot flag: it swallows this change, resets itself and leaves the items as they
          // were.
          if (f.isIgnoreFromUpgradeDialog) {
            f.isIgnoreFromUpgradeDialog = false;
          } else if (enable && f instanceof TwitterLoginFragment) {
            Context context = f.requireContext();
            UpgradeDialog.show(context, new UpgradeCallback(f));
          } else if (!f.isIgnoreCheckedStatus) {
            Iterator iterator = f.items.iterator();
            // At most maxSelectCount items are ticked, as a row's own tick allows.
            int picked = 0;
            while (iterator.hasNext()) {
              ItemData item = (ItemData) iterator.next();
              // With maxSelectCount 3 and five items, checking marks the first three and leaves
              // picked at 3, while unchecking clears all five and leaves 0.
              item.selected = isChecked && picked < AdConfig.maxSelectCount;
              picked += item.selected ? 1 : 0;
            }
            f.selectedCount = picked;
            RecyclerView.Adapter adapter = f.downloadAdapter;
            // The refresh is skipped while no adapter is attached, but the selected flags and the
            // count are still updated.
            if (adapter != null) {
              adapter.notifyDataSetChanged();
            }
          }
        }
        return;
      }
      default: {
        // Forwards to the chip's own listener
        CompoundButton.OnCheckedChangeListener listener = ChipListeners.internalListener((Chip) this.target);
        // With no internal listener set on the chip, the event is dropped.
        if (listener != null) {
          listener.onCheckedChanged(buttonView, isChecked);
        }
        return;
      }
    }
  }
}
