/*
 * Handles a choice from a downloaded item's menu, acting on fragment.items at the position
 * captured when the action was built. Index 0 copies the item's origin URL to the clipboard. Index
 * 1 deletes the item's database row by download id and drops the item from the list. Index 2 does
 * the same and also deletes the saved file through the content resolver. The row delete runs on
 * the io scheduler while the list entry is removed right away, so the list does not wait for the
 * database.
 */
package app.downloads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import app.database.migration.AppDatabaseMigrations
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoItemMenuAction(
    dialog: MaterialDialog,
    val fragment: DownloadListFragment,
    val position: Int
) : ((MaterialDialog, Int, CharSequence) -> Unit) {
    override fun invoke(dialog: MaterialDialog, index: Int, label: CharSequence) {
        // Indexes other than 0, 1 and 2 fall through and do nothing.
        when (index) {
            0 -> {
                // position must still be a valid index, because get throws if the list shrank
                // after the menu opened. A null or empty URL leaves the clipboard untouched.
                val itemData = fragment.items?.get(position)
                val originUrl = itemData?.originUrl
                if (originUrl != null && originUrl.isNotEmpty()) {
                    val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", originUrl))
                }
                return
            }
            1 -> {
                val itemData = fragment.items?.get(position)
                val downloadId = itemData?.downloadId
                // The entry is removed whenever the id is non-empty, even if the database or dao
                // is null and no row is deleted. With a null or empty id, nothing changes.
                if (downloadId != null && downloadId.isNotEmpty()) {
                    val database = AppDatabaseMigrations.database
                    if (database != null) {
                        val dao = database.videoDao()
                        if (dao != null) {
                            val deleteResult = dao.deleteByDownloadId(downloadId)
                            if (deleteResult != null) {
                                // Subscribing is what starts the delete; the returned subscription
                                // is not kept.
                                val deleteObservable = deleteResult.subscribeOn(Schedulers.io())
                                val androidScheduler = AndroidSchedulers.mainThread()
                                val observed = deleteObservable.observeOn(androidScheduler)
                                observed.subscribe()
                            }
                        }
                    }
                    fragment.items?.removeAt(position)
                    fragment.updateEmptyState()
                }
                return
            }
            2 -> {
                val itemData = fragment.items?.get(position)
                val downloadId = itemData?.downloadId
                if (downloadId != null && downloadId.isNotEmpty()) {
                    val database = AppDatabaseMigrations.database
                    if (database != null) {
                        val dao = database.videoDao()
                        if (dao != null) {
                            val deleteResult = dao.deleteByDownloadId(downloadId)
                            if (deleteResult != null) {
                                val deleteObservable = deleteResult.subscribeOn(Schedulers.io())
                                val androidScheduler = AndroidSchedulers.mainThread()
                                val observed = deleteObservable.observeOn(androidScheduler)
                                observed.subscribe()
                            }
                        }
                    }
                }
                try {
                    val itemData = fragment.items?.get(position)
                    val savedPath = itemData?.savedPath
                    if (savedPath != null && savedPath.isNotEmpty()) {
                        fragment.requireContext().contentResolver.delete(Uri.parse(savedPath), null, null)
                    }
                } catch (e: Exception) {
                    // a failed file deletion still removes the list entry
                } finally {
                    fragment.items?.removeAt(position)
                    fragment.updateEmptyState()
                }
                return
            }
        }
    }
}
