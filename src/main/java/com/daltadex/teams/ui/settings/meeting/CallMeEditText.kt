package com.daltadex.teams.ui.settings.meeting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    WebexTeamsTheme {
        // A null view model lets the preview render without any feature state.
        CallMeEditText(
            callMeFeatureViewModel = null,
            modifier = Modifier
        )
    }
}
