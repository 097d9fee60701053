package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessagesListRow

/**
 * Returns the cached input when one exists and the given input is not read-only,
 * otherwise the given input.
 */
internal fun resolveMessageInputForDisplay(
    messageInput: MessageInput,
    cachedReadOnlyInput: MessageInput?
): MessageInput {
    return if (!messageInput.isReadOnly && cachedReadOnlyInput != null) {
        cachedReadOnlyInput
    } else {
        messageInput
    }
}

/**
 * Orders rows by key.primary, then secondary, then tertiary, and uses collisionIndex only when all
 * three are equal.
 */
internal operator fun MessagesListRow.compareTo(other: MessagesListRow) = when {
    key.primary != other.key.primary -> key.primary.compareTo(other.key.primary)
    key.secondary != other.key.secondary -> key.secondary.compareTo(other.key.secondary)
    key.tertiary != other.key.tertiary -> key.tertiary.compareTo(other.key.tertiary)
    else -> key.collisionIndex.compareTo(other.key.collisionIndex)
}
