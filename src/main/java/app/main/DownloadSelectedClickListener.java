/*
 * Collects the browser's items whose selected flag is set and stops with a toast when there are
 * none. Otherwise it runs ShowSelectionDialogAction on the fragment: directly on API 29 and up,
 * and below that through an XXPermissions request for WRITE_EXTERNAL_STORAGE with a
 * PermissionCallback holding the activity and the action.
 */
package app.main;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ff.android.twxdownloader.R;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

import analytics.PermissionCallback;
import app.browser.BrowserFragment;
import app.browser.ShowSelectionDialogAction;
import app.ui.model.ItemData;
import toast.ToastHelper;

/**
 * The download button of the Browser page's selection dialog (action 1): with nothing picked it
 * says so; otherwise the picked items download, below API 29 once storage may be written.
 */
public final class DownloadSelectedClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public DownloadSelectedClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a BrowserFragment; anything else throws ClassCastException here.
        BrowserFragment browserFragment = (BrowserFragment) this.target;
        // picked is used only to test for emptiness; the action gets the fragment, not this list.
        ArrayList picked = new ArrayList();
        for (ItemData item : browserFragment.items) {
            if (item.selected) {
                picked.add(item);
            }
        }
        // Example: three items with none selected show the toast; with one selected the click goes
        // on.
        if (picked.isEmpty()) {
            ToastHelper.makeText(browserFragment.requireActivity(), R.string.browser_dialog_no_download_item).show();
            return;
        }
        FragmentActivity activity = browserFragment.requireActivity();
        ShowSelectionDialogAction downloadAction = new ShowSelectionDialogAction(browserFragment);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Whether the action runs after the request is left to PermissionCallback.
            XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionCallback(activity, downloadAction));
            return;
        }
        downloadAction.invoke();
    }
}
