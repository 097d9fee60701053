/*
 * Holds the background and text colors a badge is drawn with.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class BadgeColors internal constructor(
    val badgeBackground: Color,
    val badgeText: Color
)
