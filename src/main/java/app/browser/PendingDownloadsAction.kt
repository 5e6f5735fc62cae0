/*
 * Gathers the browser items marked selected, hands them to the download view model as one batch,
 * returns the activity to page 0 and posts their removal to the main handler.
 */
package app.browser

import config.AdConfig
import app.main.PageNavigator
import app.ui.model.ItemData
import app.util.MainHandler
import app.util.PreferenceStore

class PendingDownloadsAction(val fragment: BrowserFragment) : (() -> Unit) {
    override fun invoke() {
        val items = fragment.items
        val selectedItems = ArrayList<ItemData>()
        for (item in items) {
            if (item.selected) {
                selectedItems.add(item)
            }
        }
        fragment.downloadViewModel?.batchDownloadParsedItems(selectedItems)
        val parentActivity = fragment.requireActivity()
        (parentActivity as PageNavigator).moveToPage(0)
        val removeAction = RemoveSelectedAction(fragment, selectedItems)
        MainHandler.post(removeAction)
        // The counter is raised in memory first, then written under its key with apply(), which
        // saves in the background.
        AdConfig.downloadCount++
        val key = AdConfig.downloadCountKey
        val value = AdConfig.downloadCount
        PreferenceStore.editor.putInt(key, value)
        PreferenceStore.editor.apply()
    }
}
