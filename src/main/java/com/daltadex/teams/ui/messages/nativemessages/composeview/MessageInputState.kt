/*
 * Holds the input field's value with its mention list and any active name-suggestion state.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.text.input.TextFieldValue

data class MessageInputState(
    val textFieldValue: TextFieldValue = TextFieldValue(""),
    val mentions: List<ComposeMention>? = null,
    val nameSuggestionState: NameSuggestionState? = null
)
