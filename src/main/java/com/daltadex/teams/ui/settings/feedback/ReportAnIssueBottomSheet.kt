/*
 * Shows a modal bottom sheet of feedback choices. The report-an-issue row always appears; the
 * email and team-space rows appear only when their flags are true. Each row's click runs its own
 * callback first and then onDismiss, so the caller does not have to close the sheet after handling
 * a choice.
 */
package com.daltadex.teams.ui.settings.feedback

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.wrapper.R as WrapperR

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportAnIssueBottomSheet(
  feedbackViaEmailEnabled: Boolean = false,
  feedbackViaTeamsSpaceEnabled: Boolean = false,
  reportAnIssue: () -> Unit,
  offerFeedbackViaEmail: () -> Unit,
  offerFeedbackViaTeams: () -> Unit,
  onDismiss: () -> Unit
) {
  // Skipping the partially expanded state makes the sheet open straight to full height instead of
  // stopping halfway.
  WebexBottomSheetDialog.StandardModalBottomSheet(
    onDismissRequest = { onDismiss() },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  ) {
    Column(
      Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The test tag gives UI tests a stable handle on this row, which is drawn whatever the flags
      // are.
      WebexListItem.LeadingIconListItem(
        modifier = Modifier
          .testTag("report_an_issue")
          .clickable(onClick = { reportAnIssue(); onDismiss() }),
        iconRes = R.drawable.ic_feedback_menu,
        iconSize = 24.dp,
        headlineText = stringResource(WrapperR.string.LS_FeedbackReportAnIssueHeaderText)
      )
      // Both flags default to false, so a caller that passes neither gets a sheet with only the
      // report row.
      if (feedbackViaEmailEnabled) {
        WebexListItem.LeadingIconListItem(
          modifier = Modifier
            .testTag("feedback_email")
            .clickable(onClick = { offerFeedbackViaEmail(); onDismiss() }),
          iconRes = android.R.drawable.ic_dialog_email,
          iconSize = 24.dp,
          headlineText = stringResource(R.string.mail)
        )
      }
      // This option is labelled with the app's own logo and name rather than a separate feedback
      // string.
      if (feedbackViaTeamsSpaceEnabled) {
        WebexListItem.LeadingIconListItem(
          modifier = Modifier
            .testTag("feedback_teams")
            .clickable(onClick = { offerFeedbackViaTeams(); onDismiss() }),
          iconRes = R.drawable.ic_logo_webex_teams,
          iconSize = 24.dp,
          headlineText = stringResource(R.string.app_name)
        )
      }
    }
  }
}
