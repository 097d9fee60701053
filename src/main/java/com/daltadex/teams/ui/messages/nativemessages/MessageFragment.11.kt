package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.widget.ListPopupWindow
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.MentionsPopupAdapter
import com.daltadex.teams.ui.voiceclips.VoiceClipsRecorder
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.SharingHelper
import java.util.UUID

/**
 * Message list and compose screen; it wires view-model events to dialogs, navigation, sharing and
 * the compose area.
 */
open class MessageFragment : SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    private val sharingHelper = SharingHelper(this)

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    private var rootMessageId: UUID? = null
    private var previewResult: Boolean = false

    private var mentionAdapter: MentionsPopupAdapter? = null

    private var popup: ListPopupWindow? = null
    private lateinit var attachmentContentAdapter: AttachmentContentAdapter
    private lateinit var voiceRecorder: VoiceClipsRecorder

    /**
     * Registers the UI observers. Most use viewLifecycleOwner, so they are removed when the view
     * is destroyed.
     */
    private fun subscribeUI() {
        subscribeBaseUI(conversationId, rootMessageId, binding.sendMessageLayoutContainer, binding)

        if (!TestUtils.isUITest()) {
            // Skipped under UI tests. Observed with the fragment as owner rather than the view
            // lifecycle, so it stays registered across view recreation until the fragment is
            // destroyed.
            ecmOptionsViewModel.redirectToFilePicker.observe(this) {
                redirectToContentFragment(it, EcmConnectionSource.PaperClip)
            }
        }

        messageViewModel.sendTooManyFilesAlert.observe(viewLifecycleOwner) {
            showDialogMessage(
                DialogMessage(
                    text = getString(R.string.file_attachments_exceed_limits_title),
                    detailedText = getString(
                        R.string.file_attachments_exceed_limits_message,
                        messageViewModel.maximumFileAttachments
                    ),
                    positiveAction = { },
                )
            )
        }

        messageViewModel.mentionKeyword.observe(viewLifecycleOwner) {
            // A null keyword means no mention is being typed, so the popup is closed.
            when (it) {
                null -> {
                    dismissMentionPopup()
                }
                else -> {
                    showMentionList(it)
                }
            }
        }

        messageViewModel.attachmentLiveData.observe(viewLifecycleOwner) {
            if (messageViewModel.hasStagedVoiceClip()) {
                // Takes the first entry of the attachment map, so a staged voice clip must come
                // with at least one entry; an empty map would throw NoSuchElementException here.
                val stagedFile = it.entries.iterator().next().value
                voiceRecorder.setCurrentRecordingFileName(stagedFile.fileName)
                binding.sendMessageLayoutContainer.setVoiceClipTag(stagedFile.fileFullPath)
                binding.sendMessageLayoutContainer.showVoiceClipPreview(
                    false,
                    requireView(),
                    cobrandingColorsHelper.getTextAccentColorStates()
                )
                (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                    null,
                    stagedFile.fileFullPath,
                    null,
                    messageViewModel.isAutoVoiceClipEnabled
                )
            } else {
                val file: List<StagedFile> = it.values.toList()
                attachmentContentAdapter.setAttachmentList(file)
                updateContentContainer()
                determineMicOrSendVisibility()
            }
            if (!messageViewModel.uiConfigChangedState.isValid) {
                // Scroll to the bottom when there is no valid config change state
                takeScrollAction(ScrollingAction.ScrollToBottomModerated)
            }
            if (!messageViewModel.hasAttachmentPending()) {
                determineMicOrSendVisibility()
                binding.sendMessageLayoutContainer.composeContainerVisibility =
                    View.VISIBLE
            }

            // Return focus to the message input view on ChromeOS devices
            if (isMessageViewOnChromeOSDevice()) {
                binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
            }
        }

        messageViewModel.liveDialogMessage.observe(viewLifecycleOwner) {

            // previewResult suppresses exactly one dialog: the next message is swallowed and the
            // flag cleared, so later dialogs show again.
            if (!previewResult) {
                showDialogMessage(it)
            } else {
                previewResult = false
            }
        }

        messageViewModel.isEditMode.observe(viewLifecycleOwner) {
            if (it.isEditMode) {
                resetMessageSchedulingBanner()
            }
            updateEditMessageItemBackground(it)
        }

        messageActionsViewModel.messageActionFailureLiveData.observe(viewLifecycleOwner) {
            showDialogMessage(it)
        }

        messageActionsViewModel.whiteboardLinkClickActionInfo.observe(viewLifecycleOwner) {
            if (it.hasAccess) {
                navigateToWhiteboardWeb(it.channelUrl)
            } else {
                it.confirmInfo.run {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        title = primaryLabel,
                        message = secondaryLabel,
                        okButtonText = primaryButton
                    )
                }
            }
        }

        // Records the staging-area cancel as a successful step of the file-share telemetry funnel.
        messageViewModel.stagedECMFileCancelEvent.observe(viewLifecycleOwner) {
            messageViewModel.messageInputVM.completeTelemetryFunnel(
                eFunnel = ECMFunnel.FileShare,
                eSpotId = ECMFunnelStep.StagingArea,
                eAction = ECMFunnelAction.Cancel,
                isSuccess = true
            )
        }

        activitiesViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
        }

        callManager.imOnlyShareData.observe(viewLifecycleOwner) {
            sharingHelper.handleStartSharingEvent(shareData = it)
        }

        messageActionsViewModel.joinSpaceAction.observe(viewLifecycleOwner) {
            openTeamSpace(it)
        }

        activitiesViewModel.embeddedAppActions.observe(viewLifecycleOwner) {
            // Only ADDED actions are handled; any other action is ignored. Identity comparison
            // behaves like equality for enum constants.
            if (it.action === AppActions.ADDED) {
                if (it.success) {
                    it.app?.let { app -> showEmbeddedAppBanner(app) }
                } else {
                    showDialogMessage(
                        DialogMessage(
                            text = getString(R.string.add_app_failure),
                            detailedText = getString(R.string.add_app_failure_description),
                            positiveActionText = R.string.close
                        )
                    )
                }
            }
        }

        activitiesViewModel.embeddedAppErrorEvent.observe(viewLifecycleOwner) {
            showDialogMessage(it)
        }

        // Any null in this chain (no nav controller, no back stack entry or no saved state handle)
        // means no observer is registered for the recording id.
        findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "recording_container_id_key"
        )?.observe(viewLifecycleOwner) { recordingId ->
            val position = messageViewModel.getIndexFromRecordingId(recordingId)
            // Only positive indexes are stored, so an index of 0 or a negative lookup result
            // leaves lastPosition unchanged.
            if (position > 0) {
                messageViewModel.lastPosition = position
            }
        }

        observeNewMessageCapsuleFound()

        observeNewRepliesCapsuleFound()

        observeSmartReplyTrigger()

        markerViewModel.mentions.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                popup?.dismiss()
            } else {
                // With a null popup the comparison yields null rather than false, so nothing is
                // shown.
                if (popup?.isShowing == false) {
                    popup?.show()
                }
            }
            mentionAdapter?.update(it)
            // The popup counts as visible only when an adapter exists and the mention list is
            // non-empty.
            handleMentionsPopupVisibility(mentionAdapter != null && it.isNotEmpty())
        }
    }

}
