package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Icon tints of the theme. A data class like the other groups: copy() derives a variant by
 * overriding only the named colors.
 */
data class ThemeIconColors(
    val themeIconQuaternaryNormal: Color
)
