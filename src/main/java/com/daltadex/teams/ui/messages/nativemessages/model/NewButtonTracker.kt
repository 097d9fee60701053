/*
 * Tracks a new-message button and whether it is a reply and has been seen. Equality and hashing
 * use only the button's two message ids, so isReply and isSeen are ignored. A copy with isSeen set
 * to true still equals the original.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.scf.commonhead.models.NewButton

data class NewButtonTracker(
    val button: NewButton,
    val isReply: Boolean,
    val isSeen: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewButtonTracker) return false
        return listOf(button.messageIdToScrollTo, button.messageIdAfterBanner) ==
                listOf(other.button.messageIdToScrollTo, other.button.messageIdAfterBanner)
    }

    override fun hashCode(): Int = listOf(button.messageIdToScrollTo, button.messageIdAfterBanner).hashCode()
}
