package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Colours of a tab; equality compares every color.
 */
data class TabColors(
    val tabActiveBackground: Color,
    val tabActiveBackgroundHovered: Color,
    val tabActiveBackgroundPressed: Color,
    val tabActiveText: Color,
    val tabActiveTextHovered: Color,
    val tabActiveTextPressed: Color,
    val tabInactiveBackground: Color,
    val tabInactiveBackgroundHovered: Color,
    val tabInactiveBackgroundPressed: Color,
    val tabInactiveText: Color,
    val tabInactiveTextHovered: Color,
    val tabInactiveTextPressed: Color,
    val tabInactiveTextDisabled: Color
)
