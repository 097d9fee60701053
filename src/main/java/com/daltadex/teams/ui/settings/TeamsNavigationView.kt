package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Renders the view with a fixed title and a no-op profile click in the default theme.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    WebexTeamsTheme {
        TeamsNavigationView(
            title = "WebEx",
            onProfileClicked = {}
        )
    }
}
