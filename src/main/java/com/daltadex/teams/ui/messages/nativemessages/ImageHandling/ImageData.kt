/*
 * Carries one content item's thumbnail along with the conversation, message and content index that
 * identify it.
 */
package com.daltadex.teams.ui.messages.nativemessages.ImageHandling

import com.daltadex.scf.commonhead.models.MessagesListThumbnail

class ImageData(val conversationId: String, val messageId: String, val contentIndex: Long, val image: MessagesListThumbnail) {
    /**
     * The same key as the content item's: conversation~message~content index.
     */
    val key = "$conversationId~$messageId~$contentIndex"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Equality ignores image, so two updates for the same content item are equal whatever
        // thumbnail they hold.
        return (conversationId == (other as ImageData).conversationId && messageId == other.messageId && contentIndex == other.contentIndex)
    }
}
