/*
 * Its defaults mean no row, no message id and edit mode off.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

data class MessageUnderEdit(
    val rowIndex: Int = -1,
    val messageId: String = "",
    val isEditMode: Boolean = false
)
