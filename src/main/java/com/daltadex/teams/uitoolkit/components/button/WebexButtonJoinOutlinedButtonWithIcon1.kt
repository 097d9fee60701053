/*
 * Draws only the leading icon for the given icon id, sized by the button size.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable

@Composable
fun WebexButtonJoinOutlinedButtonWithIcon1(iconId: Int, buttonSize: WebexButtonSize) {
    LeadingIcon(iconId = iconId, buttonSize = buttonSize)
}
