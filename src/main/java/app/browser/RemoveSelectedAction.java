/*
 * Drops a given list of items from the fragment's selection and item list. It dismisses the
 * progress dialog, removes the items from selectedItems and items, writes the remaining selection
 * size onto the download button, and recomputes selectedCount from the selected flags of the items
 * that are left.
 */
package app.browser;

import android.widget.Button;

import com.ff.android.twxdownloader.R;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import app.ui.model.ItemData;

import databinding.FragmentBrowserBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class RemoveSelectedAction extends Lambda implements Function0 {


    public final BrowserFragment browser;
    public final List<ItemData> selected;

    public RemoveSelectedAction(BrowserFragment browser, ArrayList selected) {
        super(0);
        this.browser = browser;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        MaterialDialog dialog = this.browser.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Example: with selectedItems {A, B, C} and selected [A, B], the set becomes {C} and the
        // button reads the label followed by " +1".
        Set selectedSet = this.browser.selectedItems;
        List itemList = this.selected;
        Collection toRemove = (Collection) CollectionsKt.convertToListIfNotCollection((Iterable) this.selected);
        // Compared by equality, not by hash: the items' hashes changed when they were ticked.
        selectedSet.removeIf(toRemove::contains);

        List browserItems = this.browser.items;
        browserItems.removeAll(itemList);

        FragmentBrowserBinding uiBinding = this.browser.binding;
        if (uiBinding != null) {
            Button downloadButton = uiBinding.btn;
            if (downloadButton != null) {
                String prefix = this.browser.getString(R.string.broswer_can_download_count);
                String text = prefix + " +" + selectedSet.size();
                downloadButton.setText(text);
            }
        }

        Iterable allItems = this.browser.items;

        ArrayList selectedList = new ArrayList();
        // selectedCount comes from each remaining item's own flag, not from selectedItems.
        for (Object element : allItems) {
            ItemData candidate = (ItemData) element;

            if (candidate.selected) {
                selectedList.add(element);
            }
        }
        this.browser.selectedCount = selectedList.size();
        return Unit.INSTANCE;
    }
}
