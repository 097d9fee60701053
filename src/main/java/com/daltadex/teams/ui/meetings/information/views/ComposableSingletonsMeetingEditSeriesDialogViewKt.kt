/*
 * Holds one fixed composable lambda that renders the edit-series dialog with literal text, two
 * choices and an empty handler for each callback.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

@Suppress("All")
internal object ComposableSingletonsMeetingEditSeriesDialogViewKt {
    /**
     * The leading false is passed by position, matching the delete-series dialog lambda.
     */
    val lambda311302161: @Composable () -> Unit = {
        MeetingEditSeriesDialogView(
            false,
            "This is a test dialog",
            "Do you want to edit this recurring meeting?",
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
