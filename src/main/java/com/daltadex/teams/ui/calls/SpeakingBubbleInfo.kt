/*
 * Holds a display name and contact id, both defaulting to empty strings.
 */
package com.daltadex.teams.ui.calls

data class SpeakingBubbleInfo(
    val displayName: String = "",
    val contactId: String = ""
)
