/*
 * Draws the schedule button, enabled only when the subject text is not empty or blank. A click
 * passes the current invitees to fragment.scheduleMeeting, and its Boolean result picks between
 * closing the scheduler and setting the caller-owned showErrorDialog.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank

@Composable
internal fun RowScope.ScreenContentToolbarLambda(
  fragment: MeetingSchedulerFragment,
  subjectText: TextFieldValue,
  selInvitees: State<List<MeetingInvitee>>,
  showErrorDialog: MutableState<Boolean>
) {
  // The remembered lambda reads selInvitees.value at click time, so it uses the latest list.
  ScheduleButton(
      fragment.meetingSchedulerData.scheduleButtonText,
      subjectText.text.isNotEmptyOrBlank(),
      remember(fragment, selInvitees, showErrorDialog) {
        {
          // Close on success, otherwise show the error dialog.
          if (fragment.scheduleMeeting(selInvitees.value)) {
            fragment.closeScheduler()
          } else {
            showErrorDialog.value = true
          }
        }
      }
  )
}
