/*
 * Handles the download button for the home fragment's result list. It collects the items marked
 * selected from the fragment's results, and if there are none it shows a toast and stops.
 * Otherwise it builds a NeedDownloadCheckAction for the fragment. Below Android Q that action goes
 * to a PermissionCallback along with a storage-write permission request; on Q and later it is
 * invoked at once.
 */
package app.download;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ff.android.twxdownloader.R;
import com.hjq.permissions.XXPermissions;

import analytics.PermissionCallback;
import app.ui.model.ItemData;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public DownloadClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Iterable iterable = homeFragment.results;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((ItemData) obj).selected) {
                arrayList.add(obj);
            }
        }
        // The filtered list is used only for this emptiness check; the selected items themselves
        // are not passed on.
        if (arrayList.isEmpty()) {
            ToastHelper.makeText(homeFragment.requireActivity(), R.string.browser_dialog_no_download_item).show();
            return;
        }
        FragmentActivity activity = homeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        NeedDownloadCheckAction needDownloadCheckAction = new NeedDownloadCheckAction(homeFragment);
        // Only older releases need the external-storage write permission here, so the action waits
        // on the permission request there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionCallback(activity, needDownloadCheckAction));
            return;
        }
        needDownloadCheckAction.invoke();
    }
}
