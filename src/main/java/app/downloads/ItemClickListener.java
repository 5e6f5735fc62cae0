/*
 * Row click handler that opens the clicked download through SchemaHelper.openItem, either at once
 * or through the fragment's runDeferred.
 */
package app.downloads;

import android.content.Context;
import android.view.View;

import download.data.DownloadItemData;
import app.schema.SchemaHelper;
import kotlin.random.Random;

public final class ItemClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;
    public final DownloadItemData item;

    public ItemClickListener(DownloadListFragment fragment, DownloadItemData item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // nextInt(1, 101) yields 1 to 100, so 50 of the 100 values are even and take the
        // runDeferred path; odd values open the item at once with no transition animation.
        int randomNumber = Random.Default.nextInt(1, 101);
        boolean isEvenNumber = randomNumber % 2 == 0;

        if (isEvenNumber) {
            fragment.runDeferred(new ItemOpener(fragment, item));
        } else {
            Context context = fragment.requireContext();
            SchemaHelper.openItem(context, item);
            fragment.requireActivity().overridePendingTransition(0, 0);
        }
    }
}
