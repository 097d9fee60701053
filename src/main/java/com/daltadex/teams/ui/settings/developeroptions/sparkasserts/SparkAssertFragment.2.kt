package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Preview with two fixed sample asserts, wrapped in the app theme so the screen renders with its
 * real colors and typography.
 */
@Composable
fun PreviewSparkAssertScreen() {
    val uiState =
        ListUIState.toListUIState(
            listOf(
                SparkAssert("file1.kt", 10, "Function 1", "Expression 1", "Message 1"),
                SparkAssert("file2.kt", 20, "Function 2", "Expression 2", "Message 2")
            )
        )
    WebexTeamsTheme {
        SparkAssertScreen(
            contentPadding = PaddingValues(),
            uiState = uiState
        )
    }
}
