/*
 * Shows a fully expanded modal bottom sheet that lists feedback channels. The email and team-space
 * entries appear only when their flags are true, and the web support entry is always shown. Each
 * entry's click runs its own callback and then onDismiss, so the sheet is asked to close after any
 * choice.
 */
package com.daltadex.teams.ui.settings.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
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

/**
 * 反馈底部弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackBottomSheet(
    feedbackViaEmailEnabled: Boolean = false,
    feedbackViaTeamsSpaceEnabled: Boolean = false,
    openSendFeedback: () -> Unit,
    offerFeedbackViaEmail: () -> Unit,
    offerFeedbackViaTeams: () -> Unit,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop for the short list.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Swiping the sheet away or tapping outside it reports through the same onDismiss that each
    // item calls, so the caller gets one close signal however the sheet is left.
    WebexBottomSheetDialog.StandardModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 邮件反馈选项
                if (feedbackViaEmailEnabled) {
                    // Both flags default to false, so with default arguments only the web support
                    // entry is listed. The tag lets UI tests find this entry. Its action runs
                    // before onDismiss, so it starts before the caller is told to close the sheet.
                    WebexListItem.LeadingIconListItem(
                        modifier = Modifier
                            .testTag("feedback_email")
                            .clickable(onClick = {
                                offerFeedbackViaEmail()
                                onDismiss()
                            }),
                        iconRes = android.R.drawable.ic_dialog_email,
                        iconSize = 24.dp,
                        headlineText = stringResource(id = R.string.mail)
                    )
                }
                // 团队空间反馈
                if (feedbackViaTeamsSpaceEnabled) {
                    // This entry uses the app's own logo and its app_name string as the headline,
                    // and follows the same order of action before dismiss.
                    WebexListItem.LeadingIconListItem(
                        modifier = Modifier
                            .testTag("feedback_teams")
                            .clickable(onClick = {
                                offerFeedbackViaTeams()
                                onDismiss()
                            }),
                        iconRes = R.drawable.ic_logo_webex_teams,
                        iconSize = 24.dp,
                        headlineText = stringResource(id = R.string.app_name)
                    )
                }
                // Web 支持选项
                WebexListItem.LeadingIconListItem(
                    modifier = Modifier
                        .testTag("feedback_webSupport")
                        .clickable(onClick = {
                            openSendFeedback()
                            onDismiss()
                        }),
                    iconRes = R.drawable.ic_feedback,
                    iconSize = 24.dp,
                    headlineText = stringResource(id = R.string.web_support)
                )
            }
        }
    )
}
