/*
 * Renders the message compose panel and routes every event it emits to view-model calls or
 * handlers inherited from BaseMessagesFragment. NewComposeArea shows the panel only while the view
 * model's compose-visibility flow is true, and hands it the view model's state holders plus
 * handleComposeViewEvent as its single callback. handleComposeViewEvent dispatches on event type.
 * It forwards option picks to handleComposeViewOptionEvent, which logs telemetry first, and
 * forwards space-indicator taps to handleSpaceIndicatorEvent. The writing-tools tooltip is kept
 * consistent between the view model's UI state and a settings flag: input focus may show it, while
 * dismissing it or toggling the option panel marks it seen.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeViewEvent
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeViewOption
import com.daltadex.teams.ui.messages.nativemessages.composeview.MessageComposePanel
import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicatorType
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SendMessageUiManager : BaseMessagesFragment() {

    /**
     * Acts only while the tooltip is actually showing: it dismisses it and sets the settings flag
     * that blocks maybeShowWritingToolsTooltip from ever showing it again. If the tooltip is not
     * up, the flag stays unset, so toggling the option panel before focus never marks it seen.
     */
    internal fun markWritingToolsTooltipSeenIfShown() {
        if (messageViewModel.composeViewUiState.value.showWritingToolsTooltip) {
            messageViewModel.dismissWritingToolsTooltip()
            TeamsLogger.info("NewComposeUi", "Mark Writing Tools Tooltip as seen ")
            settingsViewModel.settings.hasSeenWritingToolsTooltip = true
        }
    }

    /**
     * All three conditions must hold: writing tools enabled, tooltip not yet marked seen, and not
     * already showing. The last check keeps repeated focus events from calling
     * showWritingToolsTooltip and logging again while it is on screen.
     */
    internal fun maybeShowWritingToolsTooltip() {
        val isWritingToolsEnabled = messageViewModel.composeViewUiState.value.isWritingToolsEnabled
        val hasSeenWritingToolsTooltip = settingsViewModel.settings.hasSeenWritingToolsTooltip
        val showWritingToolsTooltip = messageViewModel.composeViewUiState.value.showWritingToolsTooltip
        if (isWritingToolsEnabled && !hasSeenWritingToolsTooltip && !showWritingToolsTooltip) {
            TeamsLogger.info("NewComposeUi", "Display Writing Tools Tooltip")
            messageViewModel.showWritingToolsTooltip()
        }
    }

    /**
     * The visibility flow is collected lifecycle-aware, so collection pauses when the fragment is
     * below started. The state holders are passed through without reading their values here, so
     * this lambda does not recompose on their changes.
     */
    @Composable
    fun NewComposeArea() {
        val isComposeAreaVisible by messageViewModel.isComposeVisible.collectAsStateWithLifecycle()
        AnimatedVisibility(isComposeAreaVisible) {

            val composeViewUiState = messageViewModel.composeViewUiState
            val composeTextState = messageViewModel.textMessageState
            val composeAttachmentState = messageViewModel.composeAttachmentState
            val composeQuoteState = messageViewModel.composeQuoteState
            val voiceClipState = messageViewModel.composeVoiceClipState
            val scheduleSendTextState = messageViewModel.composeScheduleSendState
            val composeOptionList = messageViewModel.composeOptionListState

            MessageComposePanel(
                composeViewUiState = composeViewUiState,
                composeTextMessageState = composeTextState,
                composeAttachmentState = composeAttachmentState,
                composeQuoteState = composeQuoteState,
                composeVoiceClipState = voiceClipState,
                composeScheduleSendState = scheduleSendTextState,
                composeOptionListState = composeOptionList,
                composeViewEvent = ::handleComposeViewEvent
            )
        }
    }

    /**
     * Every event is logged at debug level before dispatch.
     */
    internal fun handleComposeViewEvent(event: ComposeViewEvent) {
        TeamsLogger.debug("NewComposeUi", "event:$event")
        when (event) {
            is ComposeViewEvent.OptionEvent -> {
                handleComposeViewOptionEvent(event.type)
            }

            ComposeViewEvent.ToggleOptionPanel -> {
                markWritingToolsTooltipSeenIfShown()
                // isOptionPanelOpen is read before the toggle, so telemetry fires only when the
                // panel is about to open, not when it closes.
                if (!messageViewModel.composeViewUiState.value.isOptionPanelOpen) {
                    sendMessageInputActionTelemetry(MessageInputAction.PlusButton)
                }

                // When the keyboard is up and the panel is opening, the keyboard is hidden first
                // and the toggle runs 300 ms later in lifecycleScope, so it is dropped if the
                // lifecycle is destroyed in between. Closing the panel, or opening it with no
                // keyboard, toggles at once.
                if (composeDataHolder.isSoftKeyboardUp.value && !messageViewModel.composeViewUiState.value.isOptionPanelOpen) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    lifecycleScope.launch {
                        delay(300)
                        messageViewModel.toggleOptionPanel()
                    }
                } else {
                    messageViewModel.toggleOptionPanel()
                }
            }

            ComposeViewEvent.DismissWritingToolsTooltip -> {
                markWritingToolsTooltipSeenIfShown()
            }

            ComposeViewEvent.MessageInputFocused -> {
                maybeShowWritingToolsTooltip()
            }
            is ComposeViewEvent.MessageChangedByUser -> {
                messageViewModel.handleMessageChangedByUser(event.updatedMessage)
            }

            is ComposeViewEvent.SpaceIndicatorEvent -> {
                handleSpaceIndicatorEvent(event.type)
            }

            is ComposeViewEvent.RemoveAttachment -> {
                messageViewModel.removeAttachment(event.fileId)
            }

            ComposeViewEvent.RemoveQuote -> {
                // Removing the quote also clears any pending forward item, so both kinds of
                // referenced message go together.
                messageViewModel.currentQuotedMessage = null
                clearForwardMessageItem()
            }

            is ComposeViewEvent.VoiceClipViewPressed -> {
                // A press down and its release arrive as separate events and map to the two voice
                // clip handlers.
                if (event.isActionDown) {
                    voiceClipViewActionDown()
                } else {
                    voiceClipViewActionUp()
                }
            }

            ComposeViewEvent.SendMessage -> {
                verifyAndSendMessage()
            }

            // Removing a voice clip clears all attachments and resets the whole input, not just
            // the clip.
            ComposeViewEvent.RemoveVoiceClip -> {
                messageViewModel.clearAttachments()
                messageViewModel.resetMessageInput()
            }

            ComposeViewEvent.RemoveScheduleSend -> {
                resetMessageSchedulingBanner()
            }
        }
    }

    /**
     * Telemetry is sent for each option before the branch runs, including VoiceClip, which has no
     * further action.
     */
    private fun handleComposeViewOptionEvent(event: ComposeViewOption) {
        sendMessageInputActionTelemetry(ComposeViewOption.toMessageInputAction(event))
        when (event) {
            // Both photo entry points share one path, and like Camera they check upload permission
            // first, showing the upload error instead of opening a picker.
            ComposeViewOption.PhotosFromInputBar, ComposeViewOption.Photos -> {
                when (messageViewModel.canUploadFiles()) {
                    true -> choosePhoto()
                    false -> showFileUploadError()
                }
            }

            ComposeViewOption.Camera -> {
                when (messageViewModel.canUploadFiles()) {
                    true -> handleTakePhotoOrVideo()
                    false -> showFileUploadError()
                }
            }

            ComposeViewOption.GIFs -> {
                handleSelectGiphy()
            }

            ComposeViewOption.Files -> {
                handleSelectShareFile()
            }

            ComposeViewOption.Mention -> {
                messageViewModel.handleMentionAction()
            }

            // If scheduling is unavailable, the user gets a short toast instead of the banner.
            ComposeViewOption.ScheduleSend -> {
                when (isMessageSchedulingAvailable()) {
                    true -> showMessageSchedulingBanner()
                    false -> Toaster.showShort(
                        requireContext(), R.string.scheduling_message_not_available
                    )
                }
            }

            ComposeViewOption.VoiceClip -> {
                // nothing to do for this option
            }

            ComposeViewOption.AiAction -> {
                handleAiMessageSummary()
            }

            // Bitmoji goes straight to the navigation graph from the message fragment rather than
            // through a handler.
            ComposeViewOption.Bitmoji -> {
                findNavController().navigate(
                    MessageFragmentDirections.actionMessageFragmentToBitmojiFragment()
                )
            }

            ComposeViewOption.Translate -> {
                handleAITranslateOptions()
            }

            ComposeViewOption.WritingTools -> {
                handleAIWritingTools()
            }
        }
    }

    /**
     * Each indicator type maps to one click handler. Only ExternalParticipant needs the
     * conversation and SMS chat ids, and AnnouncementIcon does nothing.
     */
    private fun handleSpaceIndicatorEvent(type: SpaceIndicatorType) {
        when (type) {
            SpaceIndicatorType.ExternalParticipant -> {
                handleExternalParticipantIconClick(conversationId, smsChatId)
            }

            SpaceIndicatorType.Sms -> {
                handleSmsIconClick()
            }

            SpaceIndicatorType.InPeekMode -> {
                handleInPeekModeIconClick()
            }

            SpaceIndicatorType.Blocked -> {
                handleBlockPresenceIconClick()
            }

            SpaceIndicatorType.PublicSpace -> {
                handlePublicSpaceIconClick()
            }

            SpaceIndicatorType.DataClassification -> {
                handleDataClassificationIconClick()
            }

            SpaceIndicatorType.AnnouncementIcon -> {
                //nothing to do
            }
        }
    }
}
