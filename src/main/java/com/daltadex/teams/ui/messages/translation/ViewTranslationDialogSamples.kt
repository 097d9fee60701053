package com.daltadex.teams.ui.messages.translation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Simple example to test custom drag handle without state management
 */
@Preview
@Composable
fun ViewTranslationDialogDragHandleSample() {
    // Just display the drag handle alone to test
    CustomDragHandle()
}
