package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessagesSummaryBannerPreview() = WebexTeamsTheme {
    UnsentMessagesSummaryBanner(
        count = 3,
        onTap = {},
    )
}

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessageBannerPreview() = WebexTeamsTheme {
    UnsentMessageBanner(
        status = UnsentMessageStatus.SENDING_ACTIVE,
        previewText = "Hey #everyone can I order 2 sandwiches to my tower because we are working with the team in the office today. notify @channel",
        modifierForAccessibility = Modifier.testTagAsResourceId("unsent_messages_sent_successfully_banner"),
        onSendNowTapped = {},
        onUploadFailedRetryTapped = {},
        onEditTapped = {},
        onBackTapped = {},
    )
}

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessagesFullFlowPreview() = WebexTeamsTheme {
    var transition by remember {
        mutableStateOf(UnsentMessagesTransition(0, null, null))
    }

    // Recomputed whenever the transition changes. The Int is a step key that lets each timed step
    // check that nobody replaced the banner since.
    var banner: Pair<UnsentMessageStatus, Int?>? by remember(
        transition.transitionId,
        transition.lastFromStatus,
        transition.lastToStatus,
    ) {
        mutableStateOf(
            when {
                transition.lastToStatus == UnsentMessageStatus.NOT_SENT -> (UnsentMessageStatus.WAITING_TO_SEND to 0)
                transition.lastToStatus == UnsentMessageStatus.SENDING_ACTIVE -> (UnsentMessageStatus.WAITING_TO_SEND to 0)
                else -> transition.lastFromStatus?.let { it to 0 }
            },
        )
    }

    // Restarting on a new transitionId cancels the pending delays. Steps are
    // WAITING_TO_SEND→NOT_SENT after 2s, →SENDING_ACTIVE 4s later, →SENT 2s later, hidden 3s later
    // (11s total).
    LaunchedEffect(transition.transitionId) {
        // This reads the banner value at effect start. If it is null, nothing is scheduled.
        banner?.let { (_, timerKey) ->
            delay(2_000)
            // Each step advances only if the banner still holds the expected pair. A reset or
            // manual change stops the chain.
            if (banner == UnsentMessageStatus.WAITING_TO_SEND to timerKey) {
                banner = UnsentMessageStatus.NOT_SENT to 0
            }
            delay(4_000)
            if (banner == UnsentMessageStatus.NOT_SENT to 0) {
                banner = UnsentMessageStatus.SENDING_ACTIVE to 1
            }
            delay(2_000)
            if (banner == UnsentMessageStatus.SENDING_ACTIVE to 1) {
                banner = UnsentMessageStatus.SENT to 2
            }
            delay(3_000)
            if (banner == UnsentMessageStatus.SENT to 2) {
                banner = null
            }
        }
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This cycles null/SENT→NOT_SENT→WAITING_TO_SEND→SENDING_ACTIVE→SENT. The when must
            // stay exhaustive, so a new status needs a branch.
            val nextStatus = when (transition.lastToStatus) {
                null, UnsentMessageStatus.SENT -> UnsentMessageStatus.NOT_SENT
                UnsentMessageStatus.NOT_SENT -> UnsentMessageStatus.WAITING_TO_SEND
                UnsentMessageStatus.WAITING_TO_SEND -> UnsentMessageStatus.SENDING_ACTIVE
                UnsentMessageStatus.SENDING_ACTIVE -> UnsentMessageStatus.SENT
            }

            Button(onClick = {
                transition.let { state ->
                    transition =
                        UnsentMessagesTransition(
                            transitionId = state.transitionId + 1,
                            lastFromStatus = state.lastToStatus,
                            lastToStatus = nextStatus,
                        )
                }
            }) { Text(text = "transition to $nextStatus") }

            // The banner is cleared explicitly, because resetting to an identical (0, null, null)
            // transition leaves the remember keys unchanged and would not recompute it.
            Button(onClick = {
                transition = UnsentMessagesTransition(0, null, null)
                banner = null
            }) { Text(text = "reset") }
        }

        banner?.let { (status, _) ->
            when (status) {
                // Every status except NOT_SENT collapses into the summary banner.
                UnsentMessageStatus.WAITING_TO_SEND, UnsentMessageStatus.SENDING_ACTIVE, UnsentMessageStatus.SENT -> {
                    UnsentMessagesSummaryBanner(count = 3, onTap = {})
                }
                UnsentMessageStatus.NOT_SENT -> {
                    UnsentMessageBanner(
                        status = UnsentMessageStatus.NOT_SENT,
                        previewText = "Hey #everyone can I order 2 sandwiches to my tower because we are working with the team in the office today. notify @channel",
                        modifierForAccessibility = Modifier.testTagAsResourceId("unsent_message_not_sent_banner"),
                        onEditTapped = {},
                        onSendNowTapped = {},
                        onUploadFailedRetryTapped = {},
                        onBackTapped = {},
                    )
                }
            }
        }
    }
}
