package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The theme block is empty, so this preview renders nothing.
 */
@Composable
fun WebexRadioButtonPreview() {
    WebexTeamsTheme {
    }
}
