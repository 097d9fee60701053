/*
 * Bundles a user's text-field edit with a mention-changed flag and optional mentions.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.text.input.TextFieldValue

data class MessageUpdatedByUser(val newText: TextFieldValue, val isMentionChanged: Boolean, val mentions: List<ComposeMention>?)
