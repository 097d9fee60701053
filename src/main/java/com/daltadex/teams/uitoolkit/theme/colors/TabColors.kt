package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Colours of a tab; equality compares every color.
 */
data class TabColors(
    val tabActiveBackground: Color
)
