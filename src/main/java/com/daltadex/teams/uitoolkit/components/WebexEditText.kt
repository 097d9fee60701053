package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun TextFieldPreview() {
  // Forces the dark theme with materialColor on, so the preview shows the Material color path.
  WebexTeamsTheme(themeType = ThemeType.DARK, materialColor = true) {
    Content()
  }
}
