/*
 * Tracks the message ids of files being downloaded in a set that is guarded by this view model's
 * own lock, so threads adding, removing and checking ids see the same set; adding an id twice
 * keeps one entry.
 */
package com.daltadex.teams.ui.content

import androidx.lifecycle.ViewModel
import java.util.HashSet

class DownloadProgressViewModel: ViewModel(){

    private val downloadingProgressMap = HashSet<String>()

    fun addDownloadingFile(messageId: String) {
        synchronized(this) {
            downloadingProgressMap.add(messageId)
        }
    }

    fun removeDownloadingFile(messageId: String) {
        synchronized(this) {
            downloadingProgressMap.remove(messageId)
        }
    }

    fun isAlreadyDownloading(messageId: String): Boolean {
        synchronized(this) {
            return downloadingProgressMap.contains(messageId)
        }
    }

}
