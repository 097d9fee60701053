/*
 * Pairs two Compose tint colors, normal and selected, compared by value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemeGlobalTintColors(
    val themeGlobalTintNormal: Color,
    val themeGlobalTintSelected: Color
)
