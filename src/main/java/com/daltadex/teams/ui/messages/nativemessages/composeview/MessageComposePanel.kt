/*
 * Collects the compose panel's state flows with lifecycle awareness and decides what to draw. If
 * the UI state asks to hide the compose view, nothing is drawn and the other flows are not
 * collected. Otherwise a voice clip bar is shown while a voice clip exists, and the composer
 * wrapper is shown only when there is none. All user actions are passed up through
 * composeViewEvent.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.teams.ui.messages.ComposeViewUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Observes the given [StateFlow]s and forwards ui updates to the [MessageComposeViewWrapper]
 */
@Composable
fun MessageComposePanel(
    composeViewUiState: StateFlow<ComposeViewUiState>,
    composeTextMessageState: StateFlow<MessageInputState?>,
    composeAttachmentState: StateFlow<List<ComposeAttachment>?>,
    composeQuoteState: StateFlow<ComposeQuote?>,
    composeVoiceClipState: StateFlow<VoiceClip?>,
    composeScheduleSendState: StateFlow<String?>,
    composeOptionListState: StateFlow<List<ComposeViewOption>?>,
    composeViewEvent: (ComposeViewEvent) -> Unit
) {
    val composeViewUiState by composeViewUiState.collectAsStateWithLifecycle()
    // This returns before the other flows are collected, so while the view is hidden their updates
    // cause no recomposition here.
    if (composeViewUiState.shouldHideComposeView) return

    val composeTextMessageState by composeTextMessageState.collectAsStateWithLifecycle()
    val composeAttachmentState by composeAttachmentState.collectAsStateWithLifecycle()
    val composeQuoteState by composeQuoteState.collectAsStateWithLifecycle()
    val composeVoiceClipState by composeVoiceClipState.collectAsStateWithLifecycle()
    val composeScheduleSendState by composeScheduleSendState.collectAsStateWithLifecycle()
    val composeOptionListState by composeOptionListState.collectAsStateWithLifecycle()
    // Whether a voice clip is present decides which of the two mutually exclusive UIs is drawn
    // below.
    val showVoiceClip = composeVoiceClipState != null

    AnimatedVisibility(
        visible = showVoiceClip,
    ) {
        // The let is needed because AnimatedVisibility keeps composing its content during the exit
        // animation, when the state is already null. At that point the bar draws nothing.
        composeVoiceClipState?.let { VoiceClipBar(voiceClip = it, composeViewEvent = composeViewEvent) }
    }

    // The composer is removed without animation as soon as a voice clip appears, while the clip
    // bar animates in above it.
    if (!showVoiceClip) {
        MessageComposeViewWrapper(
            state = composeViewUiState,
            textMessage = composeTextMessageState,
            attachmentList = composeAttachmentState,
            quoteState = composeQuoteState,
            scheduleSendState = composeScheduleSendState,
            optionList = composeOptionListState,
            composeViewEvent = composeViewEvent,
        )
    }
}
