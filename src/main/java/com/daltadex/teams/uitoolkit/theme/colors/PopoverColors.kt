/*
 * Holds one Compose color, the primary background for popovers.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class PopoverColors(
    val popoverPrimaryBackground: Color
)
