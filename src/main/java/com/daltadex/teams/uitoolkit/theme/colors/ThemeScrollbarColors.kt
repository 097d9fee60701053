/*
 * Holds nine Compose colors for scrollbar parts: the button and the arrow background each have
 * normal, hover and pressed states, plus one arrow color and two secondary background colors.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemeScrollbarColors(
    val themeScrollbarButtonNormal: Color,
    val themeScrollbarButtonHover: Color,
    val themeScrollbarButtonPressed: Color,
    val themeScrollbarArrowNormal: Color,
    val themeScrollbarArrowBackgroundNormal: Color,
    val themeScrollbarArrowBackgroundHover: Color,
    val themeScrollbarArrowBackgroundPressed: Color,
    val themeScrollbarBackgroundSecondaryGhost: Color,
    val themeScrollbarBackgroundSecondaryNormal: Color
)
