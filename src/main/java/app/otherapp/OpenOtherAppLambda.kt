/*
 * A dialog button callback that ignores the dialog and the pair's first value; with a null pair it
 * does nothing.
 */
package app.otherapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The "open other app" dialog's confirm button: opens the app whose package is the pair's second
 * value, or its store page when it is not installed.
 */
class OpenOtherAppLambda(
    val context: Context,
    val pair: Pair<Int, String>?
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val packageName = pair?.second ?: return
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, and either case goes on to the store.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

/** The "open other app" dialog's cancel button: the dialog just closes. */
object DismissLambda : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
