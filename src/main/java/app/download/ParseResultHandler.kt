/*
 * Receives each parse outcome and drives the shared loading dialog. Parsing creates that dialog
 * and stores it both on the fragment and in ParseDialogHelper. The other branches dismiss it, with
 * web-retry doing so only when it has a URL. The parsing flag is set before any branch runs, so it
 * changes even when a branch then does nothing. Success, failure, idle and web-retry also take the
 * pending disposable set out of ParseDialogHelper under a lock and pass it on, leaving the field
 * null for the next parse.
 */
package app.download

import android.widget.Toast
import appcontext.AppContext
import app.main.PageNavigator
import app.otherapp.DismissLambda
import app.otherapp.OpenOtherAppLambda
import toast.ToastHelper
import com.ff.android.twxdownloader.R
import dmax.dialog.SpotsDialog
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.ParseDialogHelper
import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.OpenHashSet

/**
 * Maps each parse outcome to UI. Most branches close the loading dialog, clear pending work, then
 * show a toast or a follow-up dialog. Parsing opens the loading dialog instead.
 */
class ParseResultHandler(
    val fragment: HomeFragment
) : ((ParseResult) -> Unit) {
    override fun invoke(result: ParseResult) {
        // Parsing opens the loading dialog; every other result ends the parse.
        fragment.viewModel?._isParsing?.j(result is ParseResult.Parsing)
        when (result) {
            is ParseResult.ParseSuccess -> {
                val parseDialog = fragment.dialog
                parseDialog?.dismiss()
                ParseDialogHelper.dialog = null
                // clear pending disposables
                val disposables = ParseDialogHelper.disposables
                // The check runs once without the lock, to skip locking in the common case, and
                // again inside it, so only one caller can take the set. The field is nulled while
                // locked, and the taken set is handled after the lock is released.
                if (!disposables.q) {
                    var pending: OpenHashSet<Disposable>? = null
                    val cleared = synchronized(disposables) {
                        if (disposables.q) {
                            false
                        } else {
                            pending = disposables.i
                            disposables.i = null
                            true
                        }
                    }
                    if (cleared) {
                        e9.a_2.f(pending)
                    }
                }
                // The cast throws ClassCastException if the host activity is not a PageNavigator.
                val parentActivity = fragment.requireActivity()
                (parentActivity as PageNavigator).moveToPage(0)
                val context = fragment.requireContext()
                // A count of 2 or more picks the multi-item text. A count of 1, and also 0 or a
                // negative count, picks the single success-and-download text.
                val message = if (result.count > 1) {
                    fragment.getString(R.string.home_toast_parse_multi_success)
                } else {
                    fragment.getString(R.string.home_toast_parse_success_and_download)
                }
                val toast = ToastHelper.makeText(context, message, Toast.LENGTH_LONG)
                toast.show()
            }
            is ParseResult.ParseUnSupport -> {
                // Only the loading dialog is dismissed here, and ParseDialogHelper's dialog
                // reference and disposables are left as they are.
                val parseDialog = fragment.dialog
                parseDialog?.dismiss()
                val context = fragment.requireContext()
                val pair = result.pair
                val dialog = MaterialDialog(context)
                dialog.title(R.string.goto_other_app_title)
                // A null pair yields id 0, and a non-Number first element makes the cast throw.
                // For example, first = 3 selects the Instagram name, while 0, 4, 8 or any unlisted
                // id leaves appName empty in the formatted message.
                val appId = if (pair != null) (pair.first as Number).toInt() else 0
                val appName = when (appId) {
                    1 -> AppContext.get().getString(R.string.app_name_kuaishou)
                    2 -> AppContext.get().getString(R.string.app_name_twitter)
                    3 -> AppContext.get().getString(R.string.app_name_instagram)
                    5 -> AppContext.get().getString(R.string.app_name_dy_or_tik)
                    6 -> AppContext.get().getString(R.string.app_name_weibo)
                    7 -> AppContext.get().getString(R.string.app_name_pinterest)
                    9 -> AppContext.get().getString(R.string.app_name_haokan)
                    10 -> AppContext.get().getString(R.string.app_name_threads)
                    else -> ""
                }
                val message = context.getString(R.string.goto_other_app_message, appName)
                dialog.message(text = message)
                // The same pair, possibly null, goes to the confirm handler.
                dialog.positiveButton(R.string.goto_other_app_confirm, click = OpenOtherAppLambda(context, pair))
                dialog.negativeButton(R.string.goto_other_app_cancel, click = DismissLambda)
                dialog.show()
            }
            is ParseResult.ParseFailed -> {
                val parseDialog = fragment.dialog
                parseDialog?.dismiss()
                ParseDialogHelper.dialog = null
                // clear pending disposables
                val disposables = ParseDialogHelper.disposables
                // This is the same double-checked hand-off as in the success branch.
                if (!disposables.q) {
                    var pending: OpenHashSet<Disposable>? = null
                    val cleared = synchronized(disposables) {
                        if (disposables.q) {
                            false
                        } else {
                            pending = disposables.i
                            disposables.i = null
                            true
                        }
                    }
                    if (cleared) {
                        e9.a_2.f(pending)
                    }
                }
                // A null error falls back to the generic failure text, while a non-null but empty
                // error is shown as it is.
                val toast = ToastHelper.makeText(fragment.requireContext(), result.error ?: fragment.getString(R.string.home_toast_parse_failed))
                toast.show()
            }
            is ParseResult.Parsing -> {
                // The new dialog replaces fragment.dialog without dismissing any earlier one. The
                // cancel listener is attached after show(), and that same instance is then stored
                // in ParseDialogHelper so that other branches can close it.
                val loadingDialog = SpotsDialog.Builder().setContext(fragment.context).setMessage(R.string.home_dialog_parsing).setTheme(R.style.Parsing_Loading_Dialog_Theme).build()
                fragment.dialog = loadingDialog
                loadingDialog?.show()
                fragment.dialog?.setOnCancelListener(CancelListener(fragment))
                ParseDialogHelper.dialog = fragment.dialog
            }
            is ParseResult.ParseIdle -> {
                val parseDialog = fragment.dialog
                parseDialog?.dismiss()
                ParseDialogHelper.dialog = null
                // clear pending disposables
                val disposables = ParseDialogHelper.disposables
                // This is the same double-checked hand-off as in the success branch.
                if (!disposables.q) {
                    var pending: OpenHashSet<Disposable>? = null
                    val cleared = synchronized(disposables) {
                        if (disposables.q) {
                            false
                        } else {
                            pending = disposables.i
                            disposables.i = null
                            true
                        }
                    }
                    if (cleared) {
                        e9.a_2.f(pending)
                    }
                }
                // loginTipShown is set before the dialog is built, so later idle results skip the
                // tip while the flag stays true. The cancel button and the extra registration
                // below each get their own ClearFlagLambda instance.
                if (!fragment.loginTipShown) {
                    fragment.loginTipShown = true
                    val loginTipDialog = MaterialDialog(fragment.requireContext())
                    loginTipDialog.message(R.string.home_login_tip_dialog_msg)
                    val loginHandler = ResetAndStartLambda(fragment)
                    loginTipDialog.positiveButton(R.string.home_login_tip_dialog_confirm, click = loginHandler as (MaterialDialog) -> Unit)
                    val cancelHandler = ClearFlagLambda(fragment)
                    loginTipDialog.negativeButton(R.string.home_login_tip_dialog_cancel, click = cancelHandler as (MaterialDialog) -> Unit)
                    loginTipDialog.show()
                    val dismissHandler = ClearFlagLambda(fragment)
                    g7.b_2.h(loginTipDialog, dismissHandler)
                }
            }
            is ParseResult.ParseFailedRetryWithParseWebPage -> {
                val retryUrl = result.originUrl
                // A null or empty originUrl makes this branch do nothing. The loading dialog,
                // ParseDialogHelper's reference and the disposables all stay as they were.
                if (retryUrl != null && retryUrl.isNotEmpty()) {
                    val parseDialog = fragment.dialog
                    parseDialog?.dismiss()
                    ParseDialogHelper.dialog = null
                    // clear pending disposables
                    val disposables = ParseDialogHelper.disposables
                    if (!disposables.q) {
                        var pending: OpenHashSet<Disposable>? = null
                        val cleared = synchronized(disposables) {
                            if (disposables.q) {
                                false
                            } else {
                                pending = disposables.i
                                disposables.i = null
                                true
                            }
                        }
                        if (cleared) {
                            e9.a_2.f(pending)
                        }
                    }
                    val context = fragment.requireContext()
                    val retryDialog = MaterialDialog(context)
                    retryDialog.message(R.string.home_parse_web_retry_dialog_msg)
                    // retryUrl is known to be non-null here when it goes to StartActivityLambda.
                    // The cancel button and the extra registration share the NoOpLambda singleton.
                    retryDialog.positiveButton(R.string.home_parse_web_retry_dialog_confirm, click = StartActivityLambda(fragment, retryUrl) as (MaterialDialog) -> Unit)
                    val cancelHandler = NoOpLambda.INSTANCE
                    retryDialog.negativeButton(R.string.home_parse_web_retry_dialog_cancel, click = cancelHandler as (MaterialDialog) -> Unit)
                    retryDialog.show()
                    g7.b_2.h(retryDialog, NoOpLambda.INSTANCE)
                }
            }
        }
    }
}
