/*
 * Pairs the span styles for hyperlink mentions and contact mentions.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.text.SpanStyle

data class ComposeMentionStyle(
    val hyperlinkText: SpanStyle,
    val contactText: SpanStyle
)
