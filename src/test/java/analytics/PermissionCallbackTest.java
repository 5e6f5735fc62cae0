/*
 * Checks that PermissionCallback skips the download and shows the denied toast when storage write
 * access is refused. It also checks that the download runs once access is held. Robolectric
 * records the first request, and the test answers that request with a denial itself.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ff.android.twxdownloader.R;
import com.hjq.permissions.XXPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionCallbackTest {

    @Test
    public void storagePermissionDeniedToastsAndGrantedGoesOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An array, because a lambda can capture only effectively final locals but must still
        // count runs.
        int[] downloads = {0};
        Function0<Unit> download = () -> {
            downloads[0]++;
            return Unit.INSTANCE;
        };

        // As a download below API 29 asks: the user denies, later the permission is held.
        XXPermissions.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionCallback(activity, download));
        // The request the permission library made, with the code it must be answered under.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, downloads[0]);
        // The text matches R.string.permission_denied, the string ToastHelper.permissionDenied
        // uses.
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // Granted in the shadow, so the second request finds the permission already held.
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        XXPermissions.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionCallback(activity, download));
        // Runs queued main-thread work before checking that the download ran exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloads[0]);
    }
}
