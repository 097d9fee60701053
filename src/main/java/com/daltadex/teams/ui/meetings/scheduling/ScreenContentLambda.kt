/*
 * Builds the scheduler toolbar from fragment.meetingSchedulerData and the fragment's dialog flag,
 * adding the schedule-button row and a close action. The subject text, invitees and error-dialog
 * flag are not read here; they are only passed on to ScreenContentToolbarLambda.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.scf.commonhead.models.MeetingInvitee

@Composable
internal fun ScreenContentLambda(
  toolbarModifier: Modifier,
  fragment: MeetingSchedulerFragment,
  noBackArrowOnToolbar: Boolean,
  subjectText: TextFieldValue,
  selInvitees: State<List<MeetingInvitee>>,
  showErrorDialog: MutableState<Boolean>
) {
  MeetingSchedulerToolBarContent(
      toolbarModifier,
      fragment.meetingSchedulerData.toolBarText,
      noBackArrowOnToolbar,
      fragment.isShowAsDialog,
      fragment.meetingSchedulerData.isMeetingUpdate,
      { ScreenContentToolbarLambda(fragment, subjectText, selInvitees, showErrorDialog) },
      remember(fragment) {
        {
          // remember(fragment) keeps one close lambda across recompositions, and telemetry is sent
          // before closeScheduler runs.
          fragment.sendSuggestedTimeCancelTelemetryIfNeeded()
          fragment.closeScheduler()
        }
      }
  )
}
