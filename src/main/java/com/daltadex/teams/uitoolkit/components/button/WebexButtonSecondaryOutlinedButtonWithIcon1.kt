/*
 * Draws the leading icon with the given tint. When the tint is null, it falls back to the current
 * LocalContentColor.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun WebexButtonSecondaryOutlinedButtonWithIcon1(iconId: Int, buttonSize: WebexButtonSize, tint: Color?) {
    val tintColor = tint ?: LocalContentColor.current
    LeadingIcon(iconId = iconId, buttonSize = buttonSize, tint = tintColor)
}
