/*
 * Adds or removes one message ID in a shared Compose state set, assigning a new set so readers
 * recompose.
 */
package com.daltadex.teams.ui.messages.pins

import androidx.compose.runtime.MutableState

import java.util.UUID

internal class CheckedToggle(private val checkedSet: MutableState<Set<UUID>>) :
    (UUID, Boolean) -> Unit {
    override operator fun invoke(messageId: UUID, checked: Boolean) {
        checkedSet.value =
            if (checked) checkedSet.value + messageId
            else checkedSet.value - messageId
    }
}
