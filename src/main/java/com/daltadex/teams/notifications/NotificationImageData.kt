/*
 * Identifies a notification image by conversation, message and content index. Equality and hashing
 * ignore the thumbnail, so two instances that differ only in image are treated as the same key.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.MessageThumbnail

class NotificationImageData(val conversationId: String, val messageId: String,
                            val contentIndex: Long, val image: MessageThumbnail) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The check compares exact runtime classes, so a subclass instance never equals a base
        // instance.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as NotificationImageData

        return conversationId == that.conversationId
                && messageId == that.messageId
                && contentIndex == that.contentIndex
    }

    /**
     * Combines the same three fields that equals compares, using the 31-multiplier pattern, so
     * equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + contentIndex.hashCode()
        return result
    }

}
