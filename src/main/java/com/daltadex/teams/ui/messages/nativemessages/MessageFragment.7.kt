package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.pins.PinnedMessageUtils
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.RecordingTimerUtil
import com.daltadex.teams.util.ViewUtils
import java.util.UUID

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions,
    ReactionEvent, IMessageScrollMediator {

    private lateinit var recordingTimerUtil: RecordingTimerUtil
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private lateinit var spaceUri: String
    private var keyboardListener: (() -> Unit)? = null

    private var isOpenSpaceWithUri: Boolean = false
    private var isIMCThread: Boolean = false
    private var rootMessageId: UUID? = null
    private var layoutChangeListener: OnLayoutChangeListener? = null
    private lateinit var scrollingTimer: ScrollingTelemetryTimer
    private var vibrateOnCancel = false
    private var isAvailableHeightTooSmall = false

    /**
     * Chains accessibilityTraversalBefore from top to bottom: toolbar, date pill, new-message
     * capsule, new-reply capsule, unsent banner, message list, down arrow, XMPP banner, schedule
     * info, then message input. Each shown element points at the next one that is shown.
     */
    private fun applyAccessibilityTraversal() {
        // The top of the list area is the unsent-messages banner when it is visible, otherwise the
        // message list itself.
        val leftMostTop = if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE)
            binding.unsentMessagesSummaryBanner.id
        else binding.messageList.id

        val traversalBeforeToolBar = when {
            binding.floatingDatePill.isShown -> binding.floatingDatePill.id
            binding.newMessageCapsule.isShown -> binding.newMessageCapsule.id
            binding.newReplyCapsule.isShown -> binding.newReplyCapsule.id
            else -> leftMostTop
        }
        toolbarBinding.root.accessibilityTraversalBefore = traversalBeforeToolBar

        if (binding.floatingDatePill.isShown) {
            val traversalBeforeDatePill = when {
                binding.newMessageCapsule.isShown -> binding.newMessageCapsule.id
                binding.newReplyCapsule.isShown -> binding.newReplyCapsule.id
                else -> leftMostTop
            }
            binding.floatingDatePill.accessibilityTraversalBefore = traversalBeforeDatePill
        }

        if (binding.newMessageCapsule.isShown) {
            when {
                binding.newReplyCapsule.isShown -> binding.newMessageCapsule.accessibilityTraversalBefore =
                    binding.newReplyCapsule.id
                binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE ->
                    binding.newMessageCapsule.accessibilityTraversalBefore = leftMostTop
            }
        }

        if (binding.newReplyCapsule.isShown) {
            if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE) {
                binding.newReplyCapsule.accessibilityTraversalBefore = leftMostTop
            }
        }

        if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE) {
            binding.unsentMessagesSummaryBanner.accessibilityTraversalBefore = binding.messageList.id
        }

        // The list links directly to the lower elements only while the down arrow is hidden. When
        // the arrow is shown, the arrow takes that link.
        if (!binding.messageDownArrow.isShown) {
            val traversalBeforeId = when {
                binding.xmppBanner.isShown -> binding.xmppBanner.id
                binding.scheduleMessageInfoContainer.isShown -> binding.scheduleMessageInfoContainer.id
                else -> binding.sendMessageLayoutContainer.messageView?.id ?: View.NO_ID
            }
            binding.messageList.accessibilityTraversalBefore = traversalBeforeId
        }
        if (binding.messageDownArrow.isShown && !binding.xmppBanner.isShown) {
            val traversalBeforeId = when {
                binding.scheduleMessageInfoContainer.isShown -> binding.scheduleMessageInfoContainer.id
                else -> binding.sendMessageLayoutContainer.messageView?.id ?: View.NO_ID
            }
            binding.messageDownArrow.accessibilityTraversalBefore = traversalBeforeId
        }
        if (binding.xmppBanner.isShown && !binding.scheduleMessageInfoContainer.isShown) {
            binding.xmppBanner.accessibilityTraversalBefore = binding.sendMessageLayoutContainer.messageView?.id ?: View.NO_ID
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSmartReplyEnabled()) setupSmartReplyChips()
        binding.messageView.onTouchListener.add(this)

        // apply the accessibility order once, after the first layout
        binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                l: Int,
                t: Int,
                r: Int,
                b: Int,
                oldL: Int,
                oldT: Int,
                oldR: Int,
                oldB: Int
            ) {
                // The listener removes itself first, so the order is applied on the first layout
                // only. isShown is not meaningful before views are laid out.
                v.removeOnLayoutChangeListener(this)
                applyAccessibilityTraversal()
            }
        })

        setVoiceClipListener()
        hideSend()
        setupTranslation()

        keyboardListener = ViewUtils.setKeyboardVisibilityListener(binding.root) { isOpened ->
            if (isOpened) {
                scrollingTimer.startTime(MessagesListScrollReason.KeyboardChanged)
                takeScrollAction(ScrollingAction.KeyboardOpened)
            }
        }

        binding.sendMessageLayoutContainer.setDeleteAudioRecordingClickListener {
            messageViewModel.clearAttachments()
            hideSend()
        }

        binding.sendMessageLayoutContainer.setVoiceClipCancelClickListener {
            // The flag is never reset here, so the haptic feedback fires at most once per fragment
            // instance.
            if (!vibrateOnCancel) {
                vibrateOnCancel = true
                // Haptic feedback on cancel is skipped on Android 13 and later.
                if (!hasAndroid13()) {
                    requireActivity().window.decorView.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }

            // The recorded length is read and reported before endRecording(false) runs.
            messageViewModel.sendVoiceClipCancel(recordingTimerUtil.totalLength)
            endRecording(false)
        }

        setRecyclerViewAccessibility()
        spaceHeaderViewModel.meetingUrlLiveData.observe(viewLifecycleOwner, Observer { meetingUrl ->
            joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(meetingUrl = meetingUrl, joinMeetingType = "room"))
        })

        spaceHeaderViewModel.joinMeetingLiveData.observe(viewLifecycleOwner, Observer { (jumpId, openType) ->
            joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(meetingUrl = jumpId, joinMeetingType = openType))
        })

        spaceHeaderViewModel.forceSpaceV1AdhocMeetingFragmentEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                handleForceSpaceV1AdhocMeeting()
            }
        })

        spaceHeaderViewModel.onError.observe(viewLifecycleOwner, Observer { alertInfo ->
            alertInfo?.let { alert ->
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), alert.title, alert.message, alert.okButtonLabel)
            }
        })

        if (isIMC() && !isIMCThread) {
            setPersistentChatBanner()
        }
        setupUnsentMessagesSummaryBanner()

        if (isOpenSpaceWithUri) {
            // on an expanded (dual pane) screen the UI is subscribed before processing the action
            if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                subscribeUI()
                processWebexTeamsProtocolAction(spaceUri)
            } else {
                processWebexTeamsProtocolAction(spaceUri)
            }
        }
        dualPaneViewModel.resetForwardedMessageItem()

        setStageForIMC()

        // The view's height is only valid once layout has finished with no pending request.
        // Otherwise a one-shot listener waits for the next layout.
        if (view.isLaidOut && !view.isLayoutRequested) {
            updateForAvailableHeight(view.height)
        } else {
            view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    updateForAvailableHeight(v.height)
                }
            })
        }

        // Reacts only when the bottom edge moves, for example on a window resize. It passes bottom
        // as the height, which matches the view height only when top is 0.
        layoutChangeListener = OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                updateForAvailableHeight(bottom)
            }
        }
        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun updateForAvailableHeight(heightPx: Int) {
        // less than 300dp of height is considered too small
        isAvailableHeightTooSmall = heightPx < (300 * resources.displayMetrics.density).toInt()
        if (isAvailableHeightTooSmall) {
            // This only hides the pinned banner. Nothing here shows it again when the height grows
            // back.
            binding.pinningMessageBanner.visibility = View.GONE
        }
        messageViewModel.isAvailableHeightTooSmallChanged(isAvailableHeightTooSmall)
    }

    private fun setStageForIMC() {
        if (messageViewModel.isIMC) {
            binding.messageList.showMessageList()
            setInitialSpaceOpen(false)
        }
    }

    private fun setupPinningMessageBanner() {
        pinnedMessageBannerViewModel.pinnedMessageBanner.observe(
            viewLifecycleOwner,
            Observer { banner ->
                if (banner.showBanner && rootMessageId.isInvalidUuid()) {
                    with(binding) {
                        pinnedMessageText.text =
                            PinnedMessageUtils.getPinnedMessageBannerText(
                                requireContext(),
                                banner,
                                cobrandingColorsHelper.textAccentColor
                            )
                        pinnedMessageText.contentDescription =
                            PinnedMessageUtils.getBannerContentDescriptionText(
                                requireContext(),
                                banner
                            )
                        pinnedMessageText.setOnClickListener {
                            val pinnedMessageId = banner.messageId
                            goToPinnedBannerMessage(pinnedMessageId)
                        }
                    }
                    showPinningBanner()
                    // Without this reset, a long-click listener set by an earlier emission would
                    // stay in place after removal is disabled.
                    if (banner.removeBanner.isEnabled) {
                        binding.pinnedMessageText.setOnLongClickListener {
                            showRemovePinBannerDialog()
                            return@setOnLongClickListener true
                        }
                    } else {
                        binding.pinnedMessageText.setOnLongClickListener(null)
                    }
                } else if (binding.pinningMessageBanner.visibility == View.VISIBLE) {
                    hidePinningBanner()
                }
            }
        )
    }

    private fun showRemovePinBannerDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pin_banner_dialog_remove_title)
            .setMessage(R.string.pin_banner_dialog_remove_message)
            .setCancelable(true)
            .setPositiveButton(R.string.pin_banner_dialog_remove_button) { _, _ ->
                pinnedMessageBannerViewModel.removeBanner()
            }.setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    private fun setVoiceClipListener() {
        binding.sendMessageLayoutContainer.setVoiceClipListener(messageViewModel.isAutoVoiceClipEnabled) { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A second ACTION_DOWN during an ongoing recording is ignored, so no new clip
                    // is started.
                    if (!messageViewModel.isRecordingInProgress) {
                        voiceClipViewActionDown()
                    }
                }
                // ACTION_CANCEL is handled like ACTION_UP, so an interrupted gesture still runs
                // the release handling.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    voiceClipViewActionUp()
                }
            }
            // Returning true consumes every event, including ACTION_DOWN, so the view keeps
            // receiving the ACTION_UP and ACTION_CANCEL that follow.
            true
        }
    }
}
