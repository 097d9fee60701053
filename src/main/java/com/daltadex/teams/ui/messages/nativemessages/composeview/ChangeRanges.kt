package com.daltadex.teams.ui.messages.nativemessages.composeview

/**
 * Data class for lengths changed in the text.
 */
data class ChangeRanges(
    val changeDelta: Int,
    val start: Int,
    val oldEnd: Int,
    val newEnd: Int
)
