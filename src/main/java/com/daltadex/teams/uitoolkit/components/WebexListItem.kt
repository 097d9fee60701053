package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun WebexListItemPreview() {
  // Content needs this theme wrapper so that WebexTeamsTheme.colors resolves.
  WebexTeamsTheme {
    Content()
  }
}
