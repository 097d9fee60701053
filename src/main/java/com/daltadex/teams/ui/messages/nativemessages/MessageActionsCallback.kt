/*
 * Declares the actions that message list code hands to its host. These cover scheduled-message
 * edits, link and protocol handling, quoted messages, contact cards, spaces, meetings and
 * recordings, thread expansion, audio playback and the message action menu. Implementers also
 * supply screenInfo as a DeviceInfoManager. Default arguments on the meeting methods let callers
 * leave out the optional flags and tab.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.ScheduledMessageDetails
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.DeviceInfoManager
import java.util.UUID

interface MessageActionsCallback {
    fun updateScheduledMessageTime(scheduledMessageId: UUID)
    fun scheduledMessageActions(messageId: UUID, messageActionType: MessageActionType)
    fun editScheduledMessage(scheduledMessageDetails: ScheduledMessageDetails)
    fun processWebexTeamsProtocolAction(uriString: String)
    fun openLinkPreview(uriString: String)
    fun goToQuoteMessage(
        spaceId: UUID,
        quotedMessageId: UUID,
        sourceMessageId: UUID
    )

    fun openFullAckList(ackParticipantList: List<MessageAckAvatarInfo>)

    fun openWebexMeetingLink(uriString: String)

    fun saveScrollStateBeforeNavigation()

    fun openMeetingRecordings(meetingTitle: String, containerId: UUID, conversationId: UUID)

    fun openMessageActionMenu(
        messageItem: MessageItem,
        baseViewHolder: MessageAdapter.BaseViewHolder
    )

    val screenInfo: DeviceInfoManager

    fun openContactCard(contactId: String)

    fun expandThread(messageItem: MessageItem)

    fun onMessageSentResult(messageSendValidationResult: MessageSendValidationResult)

    fun openSpaceLink(conversationId: UUID)

    fun openMentionSpaceLink(conversationId: UUID)

    /**
     * In Kotlin, overrides inherit these defaults and may not restate them, so a caller that omits
     * isWebinarChat passes false.
     */
    fun openInMeetingChat(containerId: UUID, inMeetingChatId: UUID, isOngoingMeeting: Boolean, isWebinarChat: Boolean = false)

    /**
     * Callers that omit the last two arguments pass isAINotes as false and gotoTab as null.
     */
    fun openMeetingContent(containerId: UUID, conversationId: UUID, isOngoingMeeting: Boolean, isAINotes: Boolean = false, gotoTab: MeetingRecapTab? = null)

    fun openMeetingDetailScreen(meetingId: UUID, eventId: String)

    fun playAudioFile(messageId: UUID)
}
