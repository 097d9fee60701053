/*
 * Builds the header bar for editing a meeting summary's action items and wires up its back and
 * save callbacks. The save callback reads the edited text from the shared text-field state. It
 * sends that text to the view model with the snippet, container and summary ids, then requests the
 * summary for the same container again. After that it logs an action-items metric and leaves the
 * screen. The header's enabled flag comes from updateActionItems, so saving is offered only while
 * that state is true.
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
import java.util.UUID

private class MeetingSummaryEditActionItemsScreenContent(
    private val updateActionItems: MutableState<Boolean>,
    private val navController: NavController,
    private val meetingRecapContentViewModel: MeetingRecapContentViewModel,
    private val snippetId: UUID,
    private val meetingRecapData: MeetingContentViewData,
    private val isDialog: Boolean,
    private val textField: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke() {
        // The update lambda is rebuilt only when one of its four keys changes. textField is not a
        // key, but the lambda reads it through the State when it runs, so the latest typed text is
        // still sent.
        EditHeader(
            text = stringResource(R.string.meeting_summary_edit_action_items),
            enabled = updateActionItems.value,
            back = remember(navController) { { navController.navigateUp() } },
            update = remember(
                meetingRecapContentViewModel,
                snippetId,
                meetingRecapData,
                navController
            ) {
                {
                    val currentSummary = textField.value.text
                    val meetingContainerId =
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId
                    val summaryId =
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId
                    meetingRecapContentViewModel.updateMeetingSummaryActionItems(
                        currentSummary,
                        snippetId,
                        meetingContainerId,
                        summaryId
                    )
                    // Reload the summary so the edited action items show up
                    meetingRecapContentViewModel.getMeetingSummary(
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId
                    )
                    meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                        MeetingSummaryActionType.UpdateMeetingSummaryActionItems
                    )
                    // Navigation comes last, after the update, reload and metric calls have
                    // returned.
                    navController.navigateUp()
                }
            },
            testTagPrefix = "edit-action-items",
            isDialog = isDialog
        )
    }
}
