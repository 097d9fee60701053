/*
 * Records the scroll position of the message list as a reference id, item position and offset, or
 * as a flag for being at the bottom.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

/**
 * UiConfigChangeState keeps track of the position and scroll offset of the current visible item.
 */

data class UiConfigChangeState(
    var newReferenceId : UUID = NULL_UUID,
    val lastMessagePosition : Int? = null,
    val scrollOffset : Int? = null,
    val isScrolledToBottom: Boolean = false
) {
    /**
     * Usable when a position was saved or the list sat at the bottom; EMPTY fails this check.
     */
    fun isValid(): Boolean = lastMessagePosition != null || isScrolledToBottom

    override fun toString(): String {
        return "UiConfigChangeState(messageId: $newReferenceId," +
                "lastMessagePosition: $lastMessagePosition, " +
                "scrollOffset: $scrollOffset, " +
                "isScrolledToBottom: $isScrolledToBottom)"
    }

    companion object {
        val EMPTY = UiConfigChangeState()
    }
}
