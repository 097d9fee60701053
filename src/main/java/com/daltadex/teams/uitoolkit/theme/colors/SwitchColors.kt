/*
 * Holds the Compose colors for a switch's thumb and background.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Active and inactive states each get enabled and disabled thumb and background colors.
 */
data class SwitchColors(
    val switchActiveThumb: Color,
    val switchActiveThumbDisabled: Color,
    val switchActiveBackground: Color,
    val switchActiveBackgroundDisabled: Color,
    val switchInactiveThumb: Color,
    val switchInactiveThumbDisabled: Color,
    val switchInactiveBackground: Color,
    val switchInactiveBackgroundDisabled: Color
)
