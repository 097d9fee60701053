/*
 * Keeps shared content and the item being forwarded in a ViewModel so they survive configuration
 * changes; clear resets all three to null.
 */
package com.daltadex.teams.ui.sharing

import androidx.lifecycle.ViewModel

open class SharingViewModel : ViewModel() {
    var sharedFiles: SharedContent? = null
    var forwardMessageItem: ForwardMessageItem? = null
    var forwardRecordingContainerItem: ForwardRecordingContainerItem? = null

    fun clear() {
        sharedFiles = null
        forwardMessageItem = null
        forwardRecordingContainerItem = null
    }
}
