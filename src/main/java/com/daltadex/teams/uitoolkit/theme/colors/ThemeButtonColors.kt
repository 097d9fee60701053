/*
 * Holds the button colors of a theme as one immutable value, with a Compose color for each button
 * variant and interaction state.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so all 22 colors must be given at construction, and copy() can change
 * one while keeping the rest. Only the primary variant has a disabled color, while the other six
 * variants have normal, hover and pressed colors.
 */
data class ThemeButtonColors(
    val themeButtonPrimaryNormal: Color,
    val themeButtonPrimaryHover: Color,
    val themeButtonPrimaryPressed: Color,
    val themeButtonPrimaryDisabled: Color,
    val themeButtonSecondaryNormal: Color,
    val themeButtonSecondaryHover: Color,
    val themeButtonSecondaryPressed: Color,
    val themeButtonSecondaryActiveNormal: Color,
    val themeButtonSecondaryActiveHover: Color,
    val themeButtonSecondaryActivePressed: Color,
    val themeButtonInvertedNormal: Color,
    val themeButtonInvertedHover: Color,
    val themeButtonInvertedPressed: Color,
    val themeButtonJoinNormal: Color,
    val themeButtonJoinHover: Color,
    val themeButtonJoinPressed: Color,
    val themeButtonCancelNormal: Color,
    val themeButtonCancelHover: Color,
    val themeButtonCancelPressed: Color,
    val themeButtonAccentNormal: Color,
    val themeButtonAccentHover: Color,
    val themeButtonAccentPressed: Color,
)
