/*
 * Holds one fixed composable lambda that renders the delete-series dialog with literal text, two
 * choices and an empty handler for each callback.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

@Suppress("All")
internal object ComposableSingletonsMeetingDeleteDialogViewKt {
    /**
     * The leading false is passed by position. The edit-series dialog's lambda has the same shape
     * and values and differs only in its question text.
     */
    val lambda1171962237: @Composable () -> Unit = {
        MeetingDeleteSeriesDialogView(
            false,
            "This is a test dialog",
            "Do you want to delete this recurring meeting?",
            listOf("This meeting only", "This series"),
            "OK",
            "Cancel",
            onDismissRequest = { },
            onPositiveButtonClick = { },
            onNegativeButtonClick = { },
            onMeetingOptionSelected = { },
            onSeriesOptionSelected = { }
        )
    }
}
