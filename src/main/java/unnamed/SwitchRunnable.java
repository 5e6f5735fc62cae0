/*
 * Runs one of several actions picked by a type code, casting payload to what that action needs: 0
 * sets the message of ParseDialogHelper's dialog, 4 closes a DrawerLayout's drawers and clears its
 * focus, 5 has a fragment's view model load videos, and 6 calls a no-argument function.
 */
package unnamed;

import androidx.appcompat.widget.k1_2;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.download.HomeOftenDownloadFragment;
import app.ui.download.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import hosts.ViewHost;

public final class SwitchRunnable implements Runnable {
   public final int type;
   public final Object payload;

   public SwitchRunnable(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // A payload of the wrong type for its code fails with ClassCastException at the cast.
      switch(this.type) {
	  	case 0:
	    	String msg = (String) this.payload;
	    	// The dialog is read when this runs, not when posted, so a dialog cleared meanwhile
	    	// just skips the update.
	    	android.app.AlertDialog dialog = ParseDialogHelper.dialog;
	    	if (dialog != null) {
	        	dialog.setMessage(msg);
	    	}
	    	break;
      	case 1:
         ((k1_2)this.payload).a();
         throw null;
      case 2:
    	 InstallerHelper.checkNull(this.payload);
         Intrinsics.checkNotNullParameter(null, "this$0");
         throw null;
      case 3:
         Intrinsics.checkNotNullParameter((ViewHost)this.payload, "this$0");
         throw null;
      case 4:
			DrawerLayout drawerLayout = (DrawerLayout) payload;
          	drawerLayout.closeDrawers();
          	drawerLayout.clearFocus();
			break;
      	case 5:
			HomeOftenDownloadFragment owner = (HomeOftenDownloadFragment) payload;
			HomeViewModel viewModel = owner.viewModel;
			// A fragment whose view model is still null loads nothing.
			if (viewModel != null) {
				viewModel.loadVideos();
			}
			break;
      	case 6:
			Function0 callback = (Function0) payload;
			callback.invoke();
			break;
      	default:
			((com.google.android.material.timepicker.c_2) payload).h();
		}
	}
}
