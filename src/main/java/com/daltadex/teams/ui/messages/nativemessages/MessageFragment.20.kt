package com.daltadex.teams.ui.messages.nativemessages

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAiTranslationMetrics
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.meetings.recordings.RecordingsBottomSheetFragment
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.messages.translation.MessageTranslationTelemetry
import com.daltadex.teams.ui.messages.translation.TranslationLanguageProvider
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Hosts the message stream and handles its meeting recording actions, replies and translation.
 * Passes itself as the MeetingRecordingActions callback to the recordings bottom sheet.
 */
open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private var containerId: UUID? = null

    private var justClosedReplyFragment: Boolean = false


    override fun openMeetingContent(
        meetingContainer: MeetingContainerInfo,
        gotoTab: MeetingRecapTab?,
    ) {
        // When the meeting summary flag is on, the recap screen opens in the master-detail layout
        // with "isImcClosed" always true. Otherwise the recordings bottom sheet is shown.
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled()) {
            displayMasterDetailLayout(this, R.id.meetingRecapFragment, bundleOf(
                "gotoTab" to gotoTab?.tab,
                "conversationId" to meetingContainer.backingSpaceId,
                "containerId" to meetingContainer.containerId,
                "isAINotes" to meetingContainer.isAINotes,
                "isImcClosed" to true,
            ))
        } else {
            RecordingsBottomSheetFragment.show(childFragmentManager, meetingContainer, this)
        }
    }

    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo,
    ) {
        when (option) {
            // This option does nothing in this fragment.
            MeetingRecordingsAdapter.MeetingContainerOptions.SHOW_IN_CONVERSATION -> {
            }

            MeetingRecordingsAdapter.MeetingContainerOptions.OPEN_IN_BROWSER -> {
                openInBrowser(meetingContainer)
            }

            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING -> {
                shareRecordingContainer(meetingContainer)
            }
        }
    }

    /**
     * No duration is known for a container, so an empty string is passed.
     */
    private fun shareRecordingContainer(meetingContainerInfo: MeetingContainerInfo) {
        shareRecordingContainer(
            meetingContainerInfo.containerTitle,
            "",
            meetingContainerInfo.containerId,
        )
    }

    private fun shareRecordingContainer(
        recordingTitle: String,
        recordingDuration: String,
        containerId: UUID,
    ) {
        TeamsLogger.debug(
            "NativeMessage",
            "selected share recording container with id $containerId",
        )

        // With an empty duration the label is the title plus a trailing space, e.g. "Standup"
        // becomes "Standup ".
        val forwardRecordingArgs = ForwardRecordingContainerItem(
            containerId,
            "$recordingTitle $recordingDuration",
            CreatorOrigin.MessageStream,
        )
        // Under tests the controller is looked up from this fragment's view rather than through
        // the fragment. requireView() throws if the view has not been created.
        if (TestUtils.isTest()) {
            val root = requireView()
            Navigation.findNavController(root).navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to forwardRecordingArgs),
            )
        } else {
            findNavController().navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to forwardRecordingArgs),
            )
        }
    }

    /**
     * Expects at least one recording and opens only the first, in the in-app media player. An
     * empty recordings list throws.
     */
    private fun openInBrowser(meetingContainerInfo: MeetingContainerInfo) {
        openRecordingVideoPlayer(
            meetingContainerInfo.recordings[0].recordingId,
            meetingContainerInfo.containerId,
            meetingContainerInfo.containerTitle,
        )
    }

    private fun openRecordingVideoPlayer(
        recordingId: String,
        containerId: UUID,
        title: String,
    ) {
        // startActivitySafely is used instead of a direct start. requireContext() throws if the
        // fragment is detached.
        startActivitySafely(
            requireContext(),
            MediaPlayerActivity.getIntent(
                requireContext(),
                RecordingVideoPlayerPayload(
                    recordingId = recordingId,
                    containerId = containerId,
                    title = title,
                ),
            ),
        )
    }

    /**
     * The reference holder gets the replied message's id, but its offset comes from the target
     * position. That target is the last message when the list is already at the bottom.
     */
    private fun handleReplyToMessage(
        messageItem: MessageItem,
    ) {
        // Set the boolean to true when opening the ReplyFragment
        messageViewModel.setInReplyFragment(true)
        justClosedReplyFragment = true

        // Set the reference targetMessageId
        // If the user is at the latest message, use lastMessageId
        // If the user is not, use the replied messageId
        val targetMessageId = if (binding.messageList.isScrolledToBottom()) {
            messageViewModel.lastMessageId
        } else {
            messageItem.messageId()
        }

        // Position of the target message
        val targetMessagePosition = messageViewModel.getMessagePositionById(targetMessageId)

        // Set the offset
        val targetMessageHeight = binding.messageList.getItemViewScrollOffset(targetMessagePosition)

        // Set the targetMessageId, offset, and from
        messageViewModel.messageReferenceHolder.init(
            messageItem.spaceId,
            messageItem.messageId(),
            targetMessageHeight,
            ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE,
        )

        // Call the messageReplyAction method
        messageReplyAction(
            messageItem.parentMessageId().toString(),
        )
    }

    private fun handleMessageTranslate(
        messageId: UUID,
        messageText: String,
        isLiveTranslation: Boolean = false,
    ) {
        val translationMode = mobileSettingsViewModel.getTranslationMode()
        val onDeviceLanguageCode = mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
        val serverLanguageCode = mobileSettingsViewModel.getEffectiveServerLanguageCode()
        val mlKitLanguageCode = TranslationLanguageProvider.getEffectiveMlKitLanguageCode(
            translationMode,
            onDeviceLanguageCode,
            serverLanguageCode,
        )
        // The language shown to the user can differ from the one sent to ML Kit. The on-device
        // code is shown only in ON_DEVICE_ONLY mode, and the server code in every other mode.
        val displayLanguageCode = if (translationMode == MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY) {
            onDeviceLanguageCode
        } else {
            serverLanguageCode
        }

        TeamsLogger.info(
            "NativeMessage",
            "handleMessageTranslate: mode=$translationMode, mlKitLanguage=$mlKitLanguageCode, displayLang=$displayLanguageCode, textLength=${messageText.length}",
        )

        // Only BOTH_ENABLED falls back to the server when ML Kit can't handle the language.
        // ON_DEVICE_ONLY with no ML Kit code returns without translating at all. SERVER_ONLY
        // always goes to the server.
        when (translationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                if (mlKitLanguageCode == null) {
                    TeamsLogger.info(
                        "NativeMessage",
                        "No on-device language selected, cannot translate",
                    )
                    return
                }
            }
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                if (mlKitLanguageCode == null) {
                    OnDeviceAiTranslationMetrics.sendTranslationLanguageNotSupportedEvent(
                        serverLanguageCode,
                    )
                    TeamsLogger.info(
                        "NativeMessage",
                        "Language $serverLanguageCode not supported by ML Kit, using server",
                    )
                    translateFallback(messageId, isLiveTranslation)
                    return
                }
            }
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                translateFallback(messageId, isLiveTranslation)
                return
            }
        }

        // Observe translate result with displayLanguageCode
        viewLifecycleOwner.lifecycleScope.launch {
            translateViewModel.translateUiState.collect(
                TranslateUiStateCollector(
                    sourceLanguage = displayLanguageCode,
                    isAutoTranslate = isLiveTranslation,
                    manager = this@MessageFragment,
                    translationMode = translationMode,
                    messageId = messageId,
                )
            )
        }

        // Call translation with ML Kit language
        translateViewModel.identifyAndTranslate(
            sourceLanguage = mlKitLanguageCode,
            textToTranslate = messageText,
            messageId = messageId.toString(),
        )
    }

    /**
     * Telemetry only distinguishes "one_to_one" from "group".
     */
    private fun getConversationTypeForTelemetry(): String = if (conversationInfoViewModel.isOneOnOne()) "one_to_one" else "group"

    /**
     * Long-press telemetry is skipped for live translation. The fallback metric is sent whenever
     * on-device translation is enabled, so both events can fire for one call.
     */
    internal fun translateFallback(messageId: UUID, isLiveTranslation: Boolean = false) {
        if (!isLiveTranslation) {
            val conversationType = getConversationTypeForTelemetry()
            val languageCode = mobileSettingsViewModel.currentTranslationLanguageCode
            val spaceId = conversationInfoViewModel.conversationDetails.conversationId.toString()

            MessageTranslationTelemetry.trackLongPressTranslate(
                conversationType = conversationType,
                messageCount = 1,
                languageCode = languageCode,
                spaceId = spaceId,
            )
        }
        // Tracking server-fallback analytics for on-device translation users
        if (mobileSettingsViewModel.isMobileOnDeviceTranslationEnabled()) {
            val languageCode = mobileSettingsViewModel.currentTranslationLanguageCode
            OnDeviceAiTranslationMetrics.sendTranslationFallbackToServerEvent(
                languageCode,
                isLiveTranslation,
            )
        }
        messageActionsViewModel.messageAction(
            messageId = messageId,
            actionType = MessageActionType.Translate,
            sourceType = MessageActionSourceType.LongPress,
        )
    }

}
