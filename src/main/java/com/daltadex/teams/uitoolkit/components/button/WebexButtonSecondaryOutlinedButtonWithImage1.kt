/*
 * Draws a leading image instead of an icon, from the given id and button size.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable

@Composable
fun WebexButtonSecondaryOutlinedButtonWithImage1(iconId: Int, buttonSize: WebexButtonSize) {
    LeadingImage(iconId = iconId, buttonSize = buttonSize)
}
