/*
 * Function0 that opens a download item with no activity transition animation; ItemClickListener
 * hands it to DownloadListFragment.runDeferred.
 */
package app.downloads;

import android.content.Context;

import download.data.DownloadItemData;
import app.schema.SchemaHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemOpener extends Lambda implements Function0 {
    public final DownloadListFragment fragment;
    public final DownloadItemData item;

    public ItemOpener(DownloadListFragment fragment, DownloadItemData item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        DownloadListFragment listFragment = this.fragment;
        Context context = listFragment.requireContext();
        SchemaHelper.openItem(context, this.item);
        listFragment.requireActivity().overridePendingTransition(0, 0);
        return Unit.INSTANCE;
    }
}
