/*
 * Bundles two Compose colors for primary and secondary theme overlays, compared by value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemeOverlayColors(
    val themeOverlayPrimary: Color,
    val themeOverlaySecondary: Color
)
