/*
 * Renders a meeting disclaimer in Compose from one MeetingDisclaimerInfo value and reports every
 * choice through a single callback. The screen keeps no state of its own, so its loading, error or
 * loaded look comes only from the info passed in. The back key and each action button end in the
 * same onAction call, differing only in the action type and the back flag.
 */
package com.daltadex.teams.ui.views

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.scf.commonhead.models.MeetingDisclaimerActionType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The meeting's disclaimer, shown before joining: its topic, its text (plain or HTML), an error
 * message when loading failed, and one button for each of the disclaimer's actions.
 * [onAction] gets the disclaimer, the chosen action and whether it came from the back key; the
 * back key counts as declining.
 */
@Composable
fun JoinMeetingDisclaimerScreen(
    joinMeetingDisclaimerInfo: MeetingDisclaimerInfo,
    onAction: (MeetingDisclaimerInfo, MeetingDisclaimerActionType, Boolean) -> Unit
) {
    // Intercepts back while this is composed; nothing here closes the screen, the caller decides
    // what Decline does.
    BackHandler {
        onAction(joinMeetingDisclaimerInfo, MeetingDisclaimerActionType.Decline, true)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.dialogColors.dialogBackground)
            .padding(16.dp)
    ) {
        WebexText.PrimaryText(
            text = joinMeetingDisclaimerInfo.topic,
            fontSize = FontSize.XLARGE,
            isHeading = true,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // weight(1f) gives the middle box all the height left after the topic and the button row,
        // so the buttons stay at the bottom and long content scrolls inside.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The branch order sets priority: refreshing wins over an error, and an error wins
            // over content, e.g. isRefreshing true with an error message shows only the spinner.
            when {
                joinMeetingDisclaimerInfo.isRefreshing ->
                    WebexProgressBar.WebexIndeterminateCircularProgressBar()
                joinMeetingDisclaimerInfo.errorMessage.isNotEmpty() ->
                    WebexText.ErrorText(text = joinMeetingDisclaimerInfo.errorMessage)
                // The update block runs on first composition and again on recomposition, loading
                // the content as HTML with a null base URL; any other fileType takes the else
                // branch as plain text.
                joinMeetingDisclaimerInfo.fileType == MeetingDisclaimerFileType.HTML ->
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { WebView(it) },
                        update = {
                            it.loadDataWithBaseURL(
                                null, joinMeetingDisclaimerInfo.content, "text/html", "utf-8", null
                            )
                        }
                    )
                else ->
                    WebexText.SecondaryText(
                        text = joinMeetingDisclaimerInfo.content,
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
        ) {
            // A null action list gives no buttons. Buttons follow the list order, Accept as
            // primary and the rest outlined, and all are disabled while refreshing; the back key
            // stays active then.
            joinMeetingDisclaimerInfo.actions.orEmpty().forEach { action ->
                val onClick = { onAction(joinMeetingDisclaimerInfo, action.type, false) }
                if (action.type == MeetingDisclaimerActionType.Accept) {
                    WebexButton.PrimaryButton(
                        onClick = onClick,
                        text = action.text,
                        enabled = !joinMeetingDisclaimerInfo.isRefreshing
                    )
                } else {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = onClick,
                        text = action.text,
                        enabled = !joinMeetingDisclaimerInfo.isRefreshing
                    )
                }
            }
        }
    }
}
