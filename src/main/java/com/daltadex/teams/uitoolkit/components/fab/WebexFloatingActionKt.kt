/*
 * A preview that wraps empty content in WebexTeamsTheme, so it draws nothing beyond the preview
 * background.
 */
package com.daltadex.teams.uitoolkit.components.fab

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
private fun WebexFloatingActionButtonPreview() {
    WebexTeamsTheme{
    }
}
