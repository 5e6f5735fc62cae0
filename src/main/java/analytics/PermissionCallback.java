/*
 * Handles the result of a permission request. The supplied callback runs only when every requested
 * permission was granted; otherwise a permission-denied toast is shown on the given activity.
 */
package analytics;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import toast.ToastHelper;

public final class PermissionCallback implements OnPermissionCallback {

    public final Function0<Unit> callback;

    public PermissionCallback(Activity activity, Function0<Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final Activity activity;

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The interface's default handling runs before the toast is shown.
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        Intrinsics.checkNotNullParameter("onDenied: " + permissions, "msg");
        ToastHelper.permissionDenied(this.activity).show();
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter("onGranted: " + permissions + ", allGranted: " + allGranted, "msg");
        // A partial grant counts as a denial, so the callback is not invoked when allGranted is
        // false.
        if (!allGranted) {
            ToastHelper.permissionDenied(this.activity).show();
        } else {
            this.callback.invoke();
        }
    }
}
