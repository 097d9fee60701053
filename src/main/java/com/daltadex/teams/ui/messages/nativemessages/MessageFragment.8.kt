package com.daltadex.teams.ui.messages.nativemessages

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.ComposeViewUiState
import com.daltadex.teams.ui.messages.PhotoProcessTelemetry
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.voiceclips.VoiceClipsRecorder
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.RecordingTimerUtil
import com.daltadex.teams.util.UIUtils
import java.util.ArrayList
import java.util.UUID

open class MessageFragment : SendMessageUiManager(), // Send Message Controller
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {
    companion object {
        private const val MIN_RECORDING_TIME_MILLISECOND = 1000L //1 sec
        private const val LAUNCH_DELAY_MILLIS = 350L
        const val TOP_LOAD_POSITION_INDEX = 0
        const val SINGLE_SELECTION = 211
    }

    private var recordingTimerUtil = RecordingTimerUtil()
    private var micTouchDiff: Long = 0L
    private var handler: Handler? = null
    private var touchLocationX: Int = 0
    private var touchLocationY: Int = 0
    private var vibrateOnCancel = false
    private lateinit var voiceRecorder: VoiceClipsRecorder
    private var hasCalledEndRecording = false
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun voiceClipViewActionDown() {
        if (checkMicPermission()) {
            micTouchDiff = System.currentTimeMillis()
            handler?.removeCallbacksAndMessages(null)
            // Pending callbacks from an earlier press are cleared first, so only the latest press
            // can start recording. A release within LAUNCH_DELAY_MILLIS (350 ms) cancels it in
            // voiceClipViewActionUp.
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(
                {
                    binding.sendMessageLayoutContainer.resetMessageView()
                    updateDividerColorToRecordingAudio()
                    messageViewModel.isRecordingInProgress = true
                    setRecordingInProgress(true)
                    binding.sendMessageLayoutContainer.startVoiceClipAnimation()
                    try {
                        TeamsLogger.debug("AudioRecording", "voice clip recording start")
                        // Proximity pairing stays off while recording. The catch below and the
                        // finally in onTouchEvent start it again.
                        pairingViewModel.stopProximityPairing()
                        sendMessageInputActionTelemetry(MessageInputAction.VoiceClip)
                        voiceRecorder.startRecording {
                            vibrateOnCancel = false
                            binding.sendMessageLayoutContainer.setComposeContainerVisibility(
                                View.INVISIBLE
                            )
                            (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                                isPlayMode = true,
                                enableAutoSend = messageViewModel.isAutoVoiceClipEnabled
                            )
                            // The timer fires every MIN_RECORDING_TIME_MILLISECOND (1000 ms) to
                            // refresh the elapsed-time label.
                            recordingTimerUtil.repeatDelayed(MIN_RECORDING_TIME_MILLISECOND) {
                                binding.sendMessageLayoutContainer.setRecordingTimer(recordingTimerUtil.recorderTime())
                            }
                        }
                    } catch (e: Exception) {
                        // A failed start puts the compose state back: pairing, container
                        // visibility, no staged clip, a reset timer label, and the mic shown.
                        pairingViewModel.startProximityPairing()
                        TeamsLogger.debug(
                            "AudioRecording",
                            "Failed to start recording ${e.localizedMessage}"
                        )
                        binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
                        messageViewModel.removeVoiceClip()
                        endRecording(false)
                        binding.sendMessageLayoutContainer.setRecordingTimer("00:00")
                        UcfAssert.record(e, e.localizedMessage ?: "")
                        CrashlyticsLogUtils.logException(e, e.localizedMessage)
                    }
                },
                LAUNCH_DELAY_MILLIS
            )
        }
    }

    override fun voiceClipViewActionUp() {
        handler?.removeCallbacksAndMessages(null)
        // A release under 200 ms after the press, with no recording running, counts as a tap, so
        // the touch-and-hold hint plays instead. For example, a press at 1000 and a release at
        // 1150 gives 150, which is under 200.
        if (System.currentTimeMillis() - micTouchDiff < 200L && messageViewModel.isRecordingInProgress.not()) {
            binding.sendMessageLayoutContainer.startVoiceClipTouchAndHoldTextAnimation()
            binding.messageList.isEnabled = true
        }
    }

    override fun onTouchEvent(event: MotionEvent) {
        val action: Int = event.action
        touchLocationX = event.x.toInt()
        touchLocationY = event.y.toInt()
        // Recording is stopped only on finger up or cancel while one is in progress. Every event
        // still reaches the voice clip sheet below.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            && messageViewModel.isRecordingInProgress
        ) {
            try {
                TeamsLogger.debug("AudioRecording", "voice clip recording end")
                voiceRecorder.stopRecording()
                binding.sendMessageLayoutContainer.resetVoiceClipView(recordingTimerUtil.recorderTime())
                // The file name is captured here so the deferred completion callback stages the
                // file from this recording.
                val currentFileName: String? = voiceRecorder.currentRecordingFileName
                endRecording(hideMic = false) {
                    messageViewModel.addVoiceMemoToStageFile(
                        currentFileName,
                        "${VoiceClipsRecorder.BASE_FILE_NAME}${VoiceClipsRecorder.VOICE_CLIP_EXTENSION}"
                    )
                    binding.sendMessageLayoutContainer.voiceIsReadyToSend(
                        messageViewModel.isAutoVoiceClipEnabled,
                        currentFileName,
                        requireView(),
                        cobrandingColorsHelper.textAccentColorStates
                    )
                    (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                        voiceClipUri = currentFileName,
                        enableAutoSend = messageViewModel.isAutoVoiceClipEnabled
                    )
                }
            } catch (e: Exception) {
                TeamsLogger.debug("AudioRecording", "Failed to stop recording ${e.localizedMessage}")
                CrashlyticsLogUtils.logException(e, e.localizedMessage)
                // When stopping fails, the mic is hidden and no completion callback is passed, so
                // no file is staged.
                endRecording(true)
            } finally {
                // Pairing comes back whether stopping succeeded or threw.
                pairingViewModel.startProximityPairing()
            }
        }
        binding.sendMessageLayoutContainer.handleTouchEventInVoiceClipSheet(event)
    }

    override fun showMessageSchedulingBanner(isBannerVisible: Boolean, scheduledMessageId: UUID) {
        binding.scheduleMessageInfoContainer.apply {
            visibility = if (isBannerVisible) View.VISIBLE else View.GONE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitTheme = toolkitThemeType) {
                    schedulingBannerContent(scheduledMessageId, this@MessageFragment, this@apply)
                }
            }
            disposeComposition()
        }
    }

    override fun resetMessageSchedulingBanner() {
        messageViewModel.scheduleMessageItem.reset()
        messageViewModel.updateComposeScheduleSendState(null)
        binding.scheduleMessageInfoContainer.visibility = View.GONE
    }

    override fun hideMic() {
        binding.sendMessageLayoutContainer.hideMic(
            cobrandingColorsHelper.textAccentColorStates
        )
    }

    override fun hideSend() {
        binding.sendMessageLayoutContainer.hideSend()
    }

    override fun sendFocusMessageViewAccessibilityEvent() {
        // The focus event is sent only when accessibility is enabled.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            val messageView = binding.sendMessageLayoutContainer.messageView
            messageView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * The reset steps above the guard run on every call. hasCalledEndRecording blocks a second end
     * sequence until it is cleared in the animation end or in updateComposeSendViewState. A call
     * inside that window only removes the voice clip and shows the compose container again.
     */
    private fun endRecording(hideMic: Boolean, function: (() -> Unit)? = null) {
        setRecordingInProgress(false)
        recordingTimerUtil.cancel()
        recordingTimerUtil.reset()
        updateDividerColorToOriginal()
        updateSendLayoutBgColorToOriginal()
        if (!hasCalledEndRecording) {
            hasCalledEndRecording = true
            binding.sendMessageLayoutContainer.animateMicOpenEnd(
                viewLifecycleOwner.lifecycleScope,
                hideMic
            ) {
                messageViewModel.isRecordingInProgress = false
                binding.messageList.isEnabled = true
                hasCalledEndRecording = false
                if (function != null) {
                    function.invoke()
                    // The timer label is reset only when a completion callback was supplied.
                    binding.sendMessageLayoutContainer.setRecordingTimer("00:00")
                }
                binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
            }
            (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                isPlayMode = false,
                updateComposeSendViewState = {
                    messageViewModel.isRecordingInProgress = false
                    binding.messageList.isEnabled = true
                    hasCalledEndRecording = false
                    function?.invoke()
                },
                enableAutoSend = messageViewModel.isAutoVoiceClipEnabled
            )
        } else {
            messageViewModel.removeVoiceClip()
            binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
        }
    }


    private fun checkLoadingForMoreMessages() {
        // Paging is skipped while the space is still opening for the first time.
        if (isInitialSpaceOpen().not()) {
            binding.messageList.apply {
                // A first visible row at TOP_LOAD_POSITION_INDEX requests rows with true. A last
                // visible row equal to scrollableSize requests them with false.
                if (findFirstVisibleItemPosition() == TOP_LOAD_POSITION_INDEX) {
                    messageViewModel.loadMoreRowsRequest(true)
                } else if (findLastVisibleItemPosition() == this@MessageFragment.scrollableSize) {
                    messageViewModel.loadMoreRowsRequest(false)
                }
            }
        }
    }

    private fun isForwardedFromIMC() = arguments?.getBoolean("isForwardMessageFromIMC", false) ?: false

    private fun processPhotoGalleryContents() {
        when (galleyViewModel.getRequestCode()) {
            SINGLE_SELECTION -> {
                // ArrayList copies the selection, so the list survives clearSelectedEntries below.
                val selectedEntriesList = ArrayList(galleyViewModel.getSelectedEntriesList())
                val list = selectedEntriesList.map { it.imageLocation }
                val size = list.size
                TeamsLogger.debug("FileProcess", "list = $list, size = $size")
                galleyViewModel.clearSelectedEntries()
                // Send stays disabled while attachments are created. The earlier state comes back
                // only when nothing was selected.
                val sendState = binding.sendMessageLayoutContainer.isSendEnabled()
                binding.sendMessageLayoutContainer.enabledSendView(false)
                try {
                    // Telemetry starts only for a non-empty selection. An exception from
                    // createAttachment is only logged.
                    if (list.isNotEmpty()) PhotoProcessTelemetry.startProcess(list.size)
                    messageViewModel.createAttachment(list)
                } catch (e: Exception) {
                    TeamsLogger.debug(
                        "FileProcess",
                        "adding file error ${e.localizedMessage}, $e"
                    )
                }
                if (list.isEmpty()) binding.sendMessageLayoutContainer.enabledSendView(sendState)
            }
        }
    }

    override fun handleNavigateUp() {
        UIUtils.hideSoftKeyboard(requireActivity())
        if (messageViewModel.isEditMode) {
            cancelEditMessage()
        } else {
            super.handleNavigateUp()
        }
    }

    override fun handleBackPressed(onBackPressedCallback: OnBackPressedCallback?) {
        // With the new compose view and an open option panel, back only closes the panel and
        // leaves the callback enabled.
        if (isNewComposeEnabled() && (messageViewModel.composeViewUiState.value as ComposeViewUiState).isOptionPanelOpen) {
            messageViewModel.closeOptionPanel()
            return
        }
        // Every other back press resets the action and reminder sheets to empty contents.
        setShowMessageActionsSheet(MessageActionsSheetContent())
        setShowEditReminderSheet(EditReminderSheetContent())
        // to check if the current conversation is valid.
        if (!conversationId.isInvalidUuid) {
            val activity = this.activity as? TeamsActivity
            // Back is handled here only for a valid conversation when there is no TeamsActivity or
            // its sliding pane is open. Either way the callback is disabled.
            if (activity == null || activity.slidingPaneOpen()) {
                onBackPressedCallback?.isEnabled = false
                if (isInEditMode()) {
                    cancelEditMessage()
                } else {
                    if (messageViewModel.isInReplyMode) {
                        messageViewModel.setInReplyFragment(false)
                        handleBackNavigation()
                    } else {
                        // On screens that are not expanded, back navigates away. Expanded screens
                        // defer to the superclass.
                        if (!deviceInfoManager.isExpandedScreen(requireActivity())) {
                            handleBackNavigation()
                        } else {
                            super.handleBackPressed(onBackPressedCallback)
                        }
                    }
                }
                return
            }
        }
        // For an invalid conversation id or a closed sliding pane, the callback is only disabled.
        onBackPressedCallback?.isEnabled = false
    }

    private fun isDraftCreated(): Boolean {
        return (composeViewController.hasTextMessage() ||
                messageViewModel.hasStagedVoiceClip() ||
                messageViewModel.hasAttachmentPending())
    }
}
