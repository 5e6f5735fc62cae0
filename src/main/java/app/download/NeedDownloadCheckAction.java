/*
 * Runs as a no-argument callback bound to one HomeFragment. It reads the fragment's results and
 * view model and the global AdConfig counter, then writes that counter through the shared
 * PreferenceStore editor, which must already be initialized.
 */
package app.download;

import android.content.SharedPreferences;

import config.AdConfig;
import app.ui.model.ItemData;
import app.util.MainHandler;
import app.util.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Collects the selected results, hands them to the view model, queues a DismissAction
 * on the main handler and bumps a persisted counter.
 */
public final class NeedDownloadCheckAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public NeedDownloadCheckAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        Iterable iterable = homeFragment.results;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            // Only items whose selected flag is set are queued; an empty selection still reaches
            // the view model and the dismiss action as an empty list.
            if (((ItemData) obj).selected) {
                arrayList.add(obj);
            }
        }
        Intrinsics.checkNotNullParameter("need download list: " + arrayList.size(), "msg");
        DownloadViewModel downloadViewModel = homeFragment.viewModel;
        // With no view model, the selection is not downloaded, but the dismiss and counter steps
        // still run.
        if (downloadViewModel != null) {
            downloadViewModel.batchDownloadParsedItems(arrayList);
        }
        DismissAction dismissAction = new DismissAction(homeFragment, arrayList);
        MainHandler.post(dismissAction);
        AdConfig.downloadCount++;
        String key = AdConfig.downloadCountKey;
        int count = AdConfig.downloadCount;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = PreferenceStore.editor;
        // An uninitialized editor throws here, after the download was queued and the counter
        // raised in memory, so the stored count stays one lower than the in-memory one.
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        editor.putInt(key, count);
        SharedPreferences.Editor editor2 = PreferenceStore.editor;
        if (editor2 != null) {
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor2.apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
