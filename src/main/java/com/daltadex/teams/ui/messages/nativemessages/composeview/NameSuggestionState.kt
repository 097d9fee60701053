/*
 * Immutable value pair of trigger text and full suggestion suffix.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

data class NameSuggestionState(
    val triggerText: String,
    val fullSuggestionSuffix: String,
)
