/*
 * Builds the header bar for editing a meeting summary's notes, in the same way as the action-items
 * editor but without a snippet id. On save it reads the current text from the shared text-field
 * state and passes it with the container and summary ids to updateMeetingSummaryNotes. It then
 * asks for the summary of the same container again, records a notes-update metric and navigates
 * up. Saving is enabled only while updateNotes holds true.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel

private class MeetingSummaryEditNotesScreenContent(
    private val updateNotes: MutableState<Boolean>,
    private val navController: NavController,
    private val meetingRecapContentViewModel: MeetingRecapContentViewModel,
    private val meetingRecapData: MeetingContentViewData,
    private val isDialog: Boolean,
    private val textField: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke() {
        EditHeader(
            text = stringResource(R.string.meeting_summary_edit_notes),
            enabled = updateNotes.value,
            back = remember(navController) { { navController.navigateUp() } },
            update = remember(
                meetingRecapContentViewModel,
                meetingRecapData,
                navController
            ) {
                {
                    val currentSummary = textField.value.text
                    val meetingContainerId =
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId
                    val summaryId =
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId
                    meetingRecapContentViewModel.updateMeetingSummaryNotes(
                        currentSummary,
                        meetingContainerId,
                        summaryId
                    )
                    // Reload the summary so the edited notes show up
                    meetingRecapContentViewModel.getMeetingSummary(
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId
                    )
                    meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                        MeetingSummaryActionType.UpdateMeetingSummaryNotes
                    )
                    // The editor is left only after the update, reload and metric calls have
                    // returned.
                    navController.navigateUp()
                }
            },
            testTagPrefix = "edit-notes",
            isDialog = isDialog
        )
    }
}
