/*
 * Holds four Compose colors as primary and secondary pairs, each indexed 0 and 1.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemeGradationColors(
    val themeGradationPrimary0: Color,
    val themeGradationPrimary1: Color,
    val themeGradationSecondary0: Color,
    val themeGradationSecondary1: Color,
)
