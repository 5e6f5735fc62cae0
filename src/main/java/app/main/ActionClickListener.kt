/*
 * Routes a click to one of several actions chosen by the integer action code, casting target to
 * the type that action expects. Code 0 opens the activity class taken from app settings, code 1
 * loads the browser fragment's pending URL, and code 2 pastes clipboard text into the home search
 * field. Any other code, negative ones included, toggles password visibility on a PasswordToggle's
 * edit text. A target of the wrong type throws ClassCastException.
 */
package app.main

import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.browser.BrowserFragment
import config.AdConfig
import app.download.HomeFragment
import app.parcel.ParcelWriter
import app.widget.PasswordToggle
import com.github.lany192.edittext.ClearEditText

class ActionClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as ParseResult
                // Both !! assertions throw if the settings or the target class is null.
                // overridePendingTransition(0, 0) turns off the enter and exit animations.
                val targetClass = ParcelWriter.appSettings!!.getTargetActivity()!!
                activity.startActivity(Intent(activity, targetClass))
                activity.overridePendingTransition(0, 0)
            }
            1 -> {
                val fragment = target as BrowserFragment
                fragment.loadUrlAndParse(fragment.pendingUrl)
            }
            2 -> {
                val fragment = target as HomeFragment
                // fails when a paste hook is registered
                if (AdConfig.Hooks.pasteListener != null) throw NullPointerException()
                val context = fragment.requireContext()
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // Only the first clip item is read. A missing clip, a clip with no items, or empty
                // text all leave the search field as it is.
                var text = ""
                if (clipboard.hasPrimaryClip()) {
                    val primaryClip = clipboard.primaryClip
                    if ((primaryClip?.itemCount ?: 0) > 0) {
                        val pasted = (clipboard.primaryClip?.getItemAt(0)?.text ?: "").toString()
                        if (!TextUtils.isEmpty(pasted)) {
                            text = pasted
                        }
                    }
                }
                if (text.isNotEmpty()) {
                    (fragment.binding.searchInput as ClearEditText).setText(text)
                }
            }
            else -> {
                val toggle = target as PasswordToggle
                val editText = toggle.editText
                if (editText != null) {
                    // Changing the transformation method can move the cursor, so the old end is
                    // put back afterwards. selectionEnd is -1 when there is no selection, which is
                    // why it is checked.
                    val selectionEnd = editText.selectionEnd
                    // toggles between hidden and plain text
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    toggle.refreshState()
                }
            }
        }
    }
}
