/*
 * Describes one entry of the emoji picker list, which is either an emoji or a header row marked by
 * isHeader.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.model

data class Emoji(
    var emoji: String = "",
    val name: String = "",
    val slug: String = "",
    var group: String = "",
    val hasSkinToneSupport: Boolean = false,
    val isHeader: Boolean = false,
    var isRecentlyUsed: Boolean = false
)
