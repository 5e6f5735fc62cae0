/*
 * Closes the item-selection dialog if one is set, then removes the given items from the fragment's
 * results list. It takes no argument and returns Unit.
 */
package app.download;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.model.ItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissAction extends Lambda implements Function0 {
    public DismissAction(HomeFragment fragment, ArrayList items) {
        super(0);
        this.fragment = fragment;
        this.items = items;
    }

    public final HomeFragment fragment;
    public final List<ItemData> items;

    @Override
    public final Object invoke() {
        MaterialDialog dialog = fragment.selectDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // removeAll drops every entry equal to one of the items, duplicates included; items not in
        // results are ignored.
        fragment.results.removeAll((Collection) items);
        return Unit.INSTANCE;
    }
}
