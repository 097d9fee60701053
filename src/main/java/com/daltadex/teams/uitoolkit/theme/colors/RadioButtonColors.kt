/*
 * Groups four Compose colors for radio buttons, one for each pairing of selected or unselected
 * with enabled or disabled.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class RadioButtonColors(
    val radioButtonSelectedColor: Color,
    val radioButtonSelectedColorDisabled: Color,
    val radioButtonUnselectedColor: Color,
    val radioButtonUnselectedColorDisabled: Color
)
