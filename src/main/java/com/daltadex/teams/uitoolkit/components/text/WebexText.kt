package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Plain material3 Text takes its style and colour from the surrounding theme.
 */
@WebexTeamsThemePreviews
@Composable
private fun WebexTextPreview() {
  WebexTeamsTheme { Text(text = "Webex Teams") }
}
