/*
 * Pairs two Compose colors for separators, a primary one and a secondary one.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class SeparatorColors(
    val separatorPrimary: Color,
    val separatorSecondary: Color
)
