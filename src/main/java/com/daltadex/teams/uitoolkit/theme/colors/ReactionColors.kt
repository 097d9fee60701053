/*
 * Holds six Compose colors for a primary reaction badge: a background with hovered and pressed
 * variants, text for reacted and unreacted states, and a border.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ReactionColors(
    val reactionBadgePrimaryBackground: Color,
    val reactionBadgePrimaryBackgroundHovered: Color,
    val reactionBadgePrimaryBackgroundPressed: Color,
    val reactionBadgePrimaryUnreactedText: Color,
    val reactionBadgePrimaryReactedText: Color,
    val reactionBadgePrimaryBorder: Color
)
