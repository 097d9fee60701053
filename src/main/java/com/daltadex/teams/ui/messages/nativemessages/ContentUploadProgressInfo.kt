/*
 * Upload progress of one content item in a message, with a combined key and an in-progress flag.
 */
package com.daltadex.teams.ui.messages.nativemessages

data class ContentUploadProgressInfo(val conversationId: String, val messageId: String, val contentIndex: Int, val progress: Int) {
    val key: String
    val isUploading: Boolean

    init {
        key = "$conversationId~$messageId~$contentIndex"
        // A progress of 0, 100 or any value outside 1..99 counts as not uploading.
        isUploading = progress in 1..99
    }
}
