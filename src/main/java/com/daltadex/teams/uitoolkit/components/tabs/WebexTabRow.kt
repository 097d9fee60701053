package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun WebexTabBarPreview() {
    WebexTeamsTheme {
    }
}
