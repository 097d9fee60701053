package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import java.util.UUID

/**
 * Message screen that routes contact cards, meeting content, recordings, read receipts and ECM and
 * Giphy flows. It also records scroll telemetry for jumps to specific messages.
 */
open class MessageFragment : SendMessageUiManager(), BackPressedListener,
    HandleTouchEvent, MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private var isFoldValue: Boolean = false
    private var isIMCThread: Boolean = false
    private var rootMessageId: UUID? = null
    private var sourceId: String? = null
    /**
     * Started by handleGoToSpecificMessageTelemetry with the scroll reason and the target
     * position.
     */
    private var scrollingTimer = ScrollingTelemetryTimer()

    override fun openContactCard(contactId: String) {
        TeamsLogger.info("Contact", "contactId: $contactId, fromIMC: ${isIMC()}, sourceId: $sourceId")
        // Medium and expanded devices show the card as a dialog. If there is no context or
        // activity, nothing is shown.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            context?.let { UIUtils.getFragmentActivity(it) }
                ?.supportFragmentManager
                ?.let {
                    ContactCardFragment.newInstance(
                        contactId,
                        true,
                        isIMC(),
                        sourceId,
                    ).show(it, "CONTACT_CARD_DIALOG_FRAGMENT")
                }
        } else {
            val directions = MessageFragmentDirections.actionMessageFragmentToContactCardFragment(contactId)
                .also {
                    it.setFromIMC(isIMC())
                    it.setSourceId(sourceId)
                }
            // Without a nav controller the call is skipped and no card opens.
            findNavControllerOrNull()?.navigateOrCatch(context, directions)
        }
    }

    override fun openMeetingContent(
        containerId: UUID,
        conversationId: UUID,
        isOngoingMeeting: Boolean,
        isAINotes: Boolean,
        gotoTab: MeetingRecapTab?,
    ) {
        val bundle = Bundle().apply {
            putString("gotoTab", gotoTab?.tab)
            putSerializable("conversationId", conversationId)
            putSerializable("containerId", containerId)
            putBoolean("isAINotes", isAINotes)
            putBoolean("shouldHaveBackNavigation", true)
            // isImcClosed is the inverse of isOngoingMeeting, so a meeting that is not ongoing
            // opens with its chat closed.
            putBoolean("isImcClosed", !isOngoingMeeting)
        }
        // The same bundle goes to either screen, so both must read these keys. The summary setting
        // decides which screen opens: the recap in the master-detail layout, or the older content
        // screen.
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled()) {
            displayMasterDetailLayout(R.id.meetingRecapFragment, bundle)
        } else {
            findNavController().navigateOrCatch(R.id.meetingContentFragment, bundle)
        }
    }

    override fun openInMeetingChat(
        containerId: UUID,
        inMeetingChatId: UUID,
        isOngoingMeeting: Boolean,
        isWebinarChat: Boolean
    ) {
        val spaceTabInfo = meetingContentViewModel.getMeetingMessageTabInfo(containerId)
        // When the tab info says chat cannot open, only the alert is shown and no navigation
        // happens.
        if (!spaceTabInfo.canOpenChat) {
            showAlertMessageDialog(spaceTabInfo.messageAlert)
            return
        }

        // This navigates back to this same fragment, with the in-meeting chat id as its
        // conversation argument.
        val direction = MessageFragmentDirections
            .actionMessageFragmentSelf(inMeetingChatId.toString())
            .setContainerId(containerId.toString())
            .setIsMeetingContainerChat(true)
            .setIsWebinarChat(isWebinarChat)
            .setIsImcClosed(!isOngoingMeeting)
        findNavController().navigateOrCatch(context, direction)
    }

    override fun openMeetingDetailScreen(meetingId: UUID, eventId: String) {
        MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MESSAGE_SPACE_TAB)
        val bundle = Bundle().apply {
            // These ids go in as strings, while the other meeting bundles here put UUIDs as
            // Serializable. The receiving screen must read each key with the matching type.
            putString("conversationId", conversationId.toString())
            putString("meetingId", meetingId.toString())
            putString("eventId", eventId)
            putString("callId", callManager.getActiveCallId())
        }
        findNavController().navigateOrCatch(R.id.meetingInformationFragment, bundle)
    }

    override fun openMeetingRecordings(
        meetingTitle: String,
        containerId: UUID,
        conversationId: UUID
    ) {
        findNavController().navigateOrCatch(
            R.id.meetingContainerRecordingsFragment,
            Bundle().apply {
                putSerializable("containerId", containerId)
                putSerializable("conversationId", conversationId)
                putString("meetingTitle", meetingTitle)
            }
        )
    }

    private fun handleGoToSpecificMessageTelemetry(
        scrollingActionTelemetry: ScrollingActionTelemetry,
        targetMessagePosition: Int
    ) {
        when (scrollingActionTelemetry) {
            ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.GoToQuoteMessagePressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.PinnedBannerPressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_NEW_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.NewMessageButtonPressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_NEW_REPLY -> scrollingTimer.startTime(
                MessagesListScrollReason.NewReplyButtonPressed,
                targetMessagePosition
            )
            // Overseas-message scrolls are timed under the Initialized reason.
            ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.Initialized,
                targetMessagePosition
            )
            // These scroll kinds start no timer and only log.
            ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE,
            ScrollingActionTelemetry.GO_TO_CONFIG_CHANGE_MESSAGE,
            ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE ->
                TeamsLogger.debug("NativeScroll", "No telemetry taken for this kind of scroll events")
        }
    }

    private fun goToPinnedBannerMessage(pinnedMessageId: UUID) {
        goToSpecificMessage(
            targetMessageId = pinnedMessageId,
            scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE
        )
    }

    override fun goToQuoteMessage(
        spaceId: UUID,
        quotedMessageId: UUID,
        sourceMessageId: UUID
    ) {
        goToSpecificMessage(
            spaceId = spaceId,
            targetMessageId = quotedMessageId,
            targetSourceMessageId = sourceMessageId,
            scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE
        )
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        val containerId = meetingContainer.containerId
        val inMeetingChatId = meetingContainer.inMeetingChatConversationId
        // The in-meeting chat is always opened as ongoing from here. It counts as a webinar chat
        // exactly when the webinar tag label is not hidden.
        openInMeetingChat(containerId, inMeetingChatId, true, !meetingContainer.webinarTagLabel.isHidden)
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Exactly one recording opens directly. Zero or several recordings open the recordings
        // list instead.
        if (meetingContainer.recordings.size == 1) {
            onRecordingClicked(
                meetingContainer,
                meetingContainer.recordings[0]
            )
            return
        }

        openMeetingRecordings(
            meetingContainer.containerTitle,
            meetingContainer.containerId,
            meetingContainer.backingSpaceId
        )
    }

    override fun openFullAckList(ackParticipantList: List<MessageAckAvatarInfo>) {
        // The list is posted to the shared view model before the acks screen opens, because that
        // screen reads the list from there rather than from arguments.
        messageAckSharedViewModel.liveAckAvatarInfo.postValue(ackParticipantList)
        when {
            OSUtils.isMediumOrExpandedDevice(context) -> {
                context?.let { UIUtils.getFragmentActivity(it) }
                    ?.supportFragmentManager
                    ?.let {
                        AcksFragment.newDialogInstance().show(it, "READ_RECEIPT_DIALOG_FRAGMENT")
                    }
            }
            else -> {
                val directions = MessageFragmentDirections.actionMessageFragmentToAcksFragment()
                findNavControllerOrNull()?.navigateOrCatch(context, directions)
            }
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // In IMC the back button always shows. Otherwise it shows if the device manager asks for
        // it, if rootMessageId is a valid UUID, or if shared content is or was present.
        val shouldShowBackButton = if (!isIMC())
            deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isValidUuid(rootMessageId) || hasOrHadSharedContent()
        else
            true
        // The meeting-content toolbar is used only for IMC outside a thread. An IMC thread gets
        // the regular message toolbar.
        val titleId = if (isIMC() && !isIMCThread)
            R.layout.toolbar_meeting_content_information
        else
            R.layout.toolbar_html_message
        // One flag drives both navigate-up and icon visibility, so the icon never shows without a
        // working up action.
        return getToolbarBuilder(true)
            .withChildLayout(titleId)
            .setNavigationContentDescription(getNavigationIconContentDescription())
            .withNavigateUp(shouldShowBackButton)
            .withShowNavigationIcon(shouldShowBackButton)
            .withElevation(getToolbarElevation())
            .build()
    }

    override fun navigateToEcmContentFragmentAction(contentType: ContentType, connectionSource: EcmConnectionSource): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(connectionSource, contentType)
    }

    override fun navigateToEcmLoginAction(
        contentType: ContentType,
        connectionSource: EcmConnectionSource,
        shareLink: String?,
        previewFilename: String?,
        shouldShare: Boolean,
        source: ECMFunnelSource
    ): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToEcmLogin(
            ECMTelemetryUtils.getEcmProvider(contentType),
            connectionSource,
            shareLink,
            previewFilename,
            shouldShare,
            source,
            conversationId.toString(),
            messageId.toString()
        )
    }

    override fun navigateToGiphyFragmentAction(): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToGiphyFragment()
    }

    override fun navigateToConversationInfoAction(conversationId: String): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToConversationInfoFragment(conversationId)
    }
}
