/*
 * Design-tool previews of the filled, outlined and ghost button styles, each wrapped in the app
 * theme.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
private fun FilledButtonPreview() {
    WebexTeamsTheme { WebexButton.Filled(leadingIconId = Icons.Baseline_Call, label = "Call") }
}

@Preview
@Composable
private fun OutlinedButtonPreview() {
    // The click handler, label and color are passed by position, and the icon and small size are
    // passed by name.
    WebexTeamsTheme { WebexButton.Outlined({}, "Leave", 0xff990033, leadingIconId = Size.X,size = WebexButtonSize.SMALL) }
}

@Preview
@Composable
private fun TextButtonPreview() {
    // The ghost preview sets both a leading and a trailing icon.
    WebexTeamsTheme { WebexButton.Ghost(label = "Settings", leadingIconId = Icons.Outline_Settings, trailingIconId = Icons.Outline_ThemeAuto) }
}
