package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
fun StandardModalBottomSheetPreview() {
    WebexTeamsTheme {
        // Passes showBottomSheet = true so the preview opens with the sheet shown.
        StandardModalBottomSheetScreen(showBottomSheet = true)
    }
}
