/*
 * Holds six checkbox colors: checked box, checked icon and unchecked border, each with an enabled
 * and a disabled variant.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class CheckboxColors(
    val checkboxCheckedBox: Color,
    val checkboxCheckedBoxDisabled: Color,
    val checkboxCheckedIcon: Color,
    val checkboxCheckedIconDisabled: Color,
    val checkboxUncheckedBorder: Color,
    val checkboxUncheckedBorderDisabled: Color,
)
