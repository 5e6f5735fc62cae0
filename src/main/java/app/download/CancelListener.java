/*
 * Stops a parse in progress when its dialog is cancelled. It clears the parsing flag, resets the
 * parser, disposes the subscription that parseAndDownload stored in the view model, and logs the
 * cancel.
 */
package app.download;

import android.content.DialogInterface;

import analytics.DownloadStats;
import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final HomeFragment fragment;

    public CancelListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        DownloadViewModel vm = fragment.viewModel;
        if (vm != null) {
            vm._isParsing.j(false);
            if (vm.parser != null) {
                vm.parser.reset();
            }

            if (vm.job != null) {
                vm.job.dispose();
            }

            // This is logged before currentUrl is cleared, so the entry still carries the URL.
            DownloadStats.logError(2, vm.currentUrl, vm.sourceTag, new Throwable("cancel"));

            vm.currentUrl = null;
        }
    }
}
