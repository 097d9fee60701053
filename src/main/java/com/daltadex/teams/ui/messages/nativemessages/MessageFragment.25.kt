package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.teams.R
import com.daltadex.teams.ai.threadsummary.ThreadMessage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.aiassistant.AiAssistantActionType
import com.daltadex.teams.ui.aiassistant.AiAssistantFragmentArgs
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import java.util.UUID

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    companion object {

        /**
         * Held in the companion, so one value is shared by every instance of this fragment for as
         * long as the process lives.
         */
        var pendingThreadRecipients: List<Recipient>? = null

        /**
         * Overload taking UUIDs: each id is turned into its string form and passed to the
         * string-based makeBundle, so an id left at NULL_UUID is still written as that UUID's
         * string rather than omitted.
         */
        fun makeBundle(
            conversationId: UUID = NULL_UUID,
            messageId: UUID = NULL_UUID,
            rootMessageId: UUID = NULL_UUID,
            isMessagePeek: Boolean = false,
            isIMC: Boolean = false,
            isWebinarChat: Boolean = false,
            isImcClosed: Boolean = false,
            isSummarizeUnread: Boolean = false,
            containerId: UUID = NULL_UUID,
            smsChatId: UUID = NULL_UUID,
            isFromGuestCall: Boolean = false, // Check whether the messages view is opened from guest call
            isOpenSpaceWithUri: Boolean = false,
            spaceUri: String = "",
            forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
            forwardMessageItem: ForwardMessageItem? = null
        ) = makeBundle(
            conversationId.toString(),
            messageId.toString(),
            rootMessageId.toString(),
            isMessagePeek,
            isIMC,
            isWebinarChat,
            isImcClosed,
            isSummarizeUnread,
            containerId.toString(),
            smsChatId.toString(),
            isFromGuestCall,
            isOpenSpaceWithUri,
            spaceUri,
            forwardRecordingContainerItem,
            forwardMessageItem
        )
    }

    private var rootMessageId: UUID? = null


    /**
     * Must check the same container type that openAISummaryFragment picks for this device size, or
     * an open panel would be reported as not visible.
     */
    private fun isAIAssistantVisible(): Boolean =
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            SideSheetDialogFragment.isVisible(childFragmentManager)
        } else {
            FullScreenBottomSheetFragment.isVisible(childFragmentManager)
        }



    private fun openAISummaryFragment(bundle: Bundle, navigationId: Int) {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            SideSheetDialogFragment.show(childFragmentManager, navigationId, bundle)
        } else {
            FullScreenBottomSheetFragment.show(childFragmentManager, navigationId, bundle)
        }
    }


    /**
     * isFromThread here comes from this fragment's own rootMessageId, not from parentMessageUUID.
     * A summary asked for on a parent message from the main list therefore counts as a thread
     * summary only when this screen is itself a thread.
     */
    private fun handleAIActionsMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
        // A null parentMessageUUID falls back to this screen's thread root, which may also be
        // null.
        val threadRootMessageId = parentMessageUUID ?: rootMessageId
        val isFromThread = isValidUuid(rootMessageId)

        TeamsLogger.debug(
            "AiAssistant",
            "parentMessageUUID($parentMessageUUID), rootMessageId($rootMessageId), threadRootMessageId($threadRootMessageId), " +
                "isFromThread($isFromThread), shouldStartSummaryAutomatically($shouldStartSummaryAutomatically)"
        )

        val bundle = AiActionsFragmentArgs.Builder(
            conversationId,
            messageViewModel.lastSeenTime
        )
            .setParentMessageId(threadRootMessageId)
            .setShouldStartSummaryAutomatically(shouldStartSummaryAutomatically)
            .setIsFromThread(isFromThread)
            .build().toBundle()
        messageAssistantViewModel.setSummarizeParentMessageId(threadRootMessageId)
        messageAssistantViewModel.enableAutoSummarizeThread(shouldStartSummaryAutomatically)
        openAISummaryFragment(bundle, R.navigation.nav_ai_actions)
    }

    /**
     * Unlike the actions variant, isFromThread here depends only on whether a valid
     * parentMessageUUID was passed; the rootMessageId fallback does not count.
     */
    private fun handleAIAssistantMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
        val threadRootMessageId = parentMessageUUID ?: rootMessageId
        val isFromThread = isValidUuid(parentMessageUUID)

        TeamsLogger.debug(
            "AiAssistant",
            "parentMessageUUID($parentMessageUUID), rootMessageId($rootMessageId), threadRootMessageId($threadRootMessageId), " +
                "isFromThread($isFromThread), shouldStartSummaryAutomatically($shouldStartSummaryAutomatically)"
        )

        val bundle = AiAssistantFragmentArgs.Builder(AiAssistantActionType.OpenAIAssistantForMessage)
            .setConversationId(conversationId)
            .setLastSeenTimestamp(messageViewModel.lastSeenTime)
            .setParentMessageId(threadRootMessageId)
            .setShouldStartSummaryAutomatically(shouldStartSummaryAutomatically)
            .setIsFromThread(isFromThread)
            .build().toBundle()

        messageAssistantViewModel.setSummarizeParentMessageId(threadRootMessageId)

        // Auto-start picks the thread or whole-space flag to match isFromThread. Nothing is set
        // when auto-start is off.
        if (shouldStartSummaryAutomatically) {
            if (isFromThread) {
                messageAssistantViewModel.enableAutoSummarizeThread(true)
            } else {
                messageAssistantViewModel.enableAutoSummarize(true)
            }
        }

        // Populate thread messages for on-device summarization
        if (isFromThread && isValidUuid(threadRootMessageId) && mobileSettingsViewModel.isOnDeviceAiSummarizeThreadEnabled) {
            threadRootMessageId?.let { collectAndSetThreadMessages(it) }
        }

        openAISummaryFragment(bundle, R.navigation.nav_ai_assistant)
    }

    /**
     * Collects the root message plus its direct replies from the rows already loaded, in list
     * order. Messages whose text is blank once HTML is stripped are dropped.
     */
    private fun collectAndSetThreadMessages(threadRootMessageId: UUID) {
        val selfName = profileViewModel.profileValue.displayName
        val threadMessages = messageViewModel.messageListRow
            .filter { row ->
                row.type == MessagesListRowType.Message &&
                    (row.messageDetails.parentMessageId == threadRootMessageId || row.messageDetails.messageId == threadRootMessageId)
            }
            .mapNotNull { row ->
                val details = row.messageDetails
                val text = HtmlUtils.fromHtml(details.messageText).toString()
                if (text.isBlank()) return@mapNotNull null
                ThreadMessage(
                    user = if (details.isSelfMessage && selfName.isNotBlank()) selfName else Strings.orEmpty(details.contactName),
                    message = text
                )
            }
        TeamsLogger.debug("AIOnDeviceThreadSummary", "collectAndSetThreadMessages: collected ${threadMessages.size} messages for thread $threadRootMessageId")
        // Cleared first so an earlier thread's messages never carry over. If nothing was
        // collected, the assistant is left with an empty list.
        messageAssistantViewModel.clearThreadMessages()
        if (threadMessages.isNotEmpty()) {
            val spaceName = spaceHeaderViewModel.headerInfo.title.text
            messageAssistantViewModel.setThreadMessagesAndSpaceName(threadMessages, spaceName)
        }
    }

    internal val shouldShowSmartReplyChips: MutableState<Boolean> = mutableStateOf(false)

    // Smart Reply Utility method to get the selected message and include its context messages
    internal fun generateSmartReplies() {
        val conversation = messageViewModel.messageListRow
        // Only the first message row that offers quick replies is used.
        val selectedMessage = conversation.asSequence()
            .filter { it.type == MessagesListRowType.Message }
            .firstOrNull { it.messageDetails.shouldShowQuickReplyOptions }

        // ignore if there is no message offering quick replies
        if (selectedMessage == null) return

        val selectedMessageDetails = selectedMessage.messageDetails
        val quickReplyContextMessageIds = selectedMessageDetails.quickReplyContextMessageIds
        // The non-empty check runs on the raw HTML, so a message that strips to blank text can
        // still be added.
        val recentMessages = conversation
            .asSequence()
            .filter { it.type == MessagesListRowType.Message }
            .filter { quickReplyContextMessageIds.contains(it.messageDetails.messageId) }
            .filter { it.messageDetails.messageText.isNotEmpty() }
            .toList()
        TeamsLogger.debug("SmartReplies", "Context Messages (${recentMessages.size})")

        // Reset before adding, so context from an earlier run does not mix with this one.
        smartReplyCoordinatorViewModel.clearConversation()
        // Add the recent messages to the coordinator
        recentMessages.forEach {
            val messageDetails = it.messageDetails
            val text = HtmlUtils.fromHtml(messageDetails.messageText).toString()
            if (messageDetails.isSelfMessage) {
                smartReplyCoordinatorViewModel.addLocalUserMessage(text, messageDetails.publishedTime)
            } else {
                smartReplyCoordinatorViewModel.addRemoteUserMessage(
                    text,
                    messageDetails.publishedTime,
                    messageDetails.contactId.toString()
                )
            }
        }

        // Also add the current message
        val text = HtmlUtils.fromHtml(selectedMessageDetails.messageText).toString()
        // The selected message is added last, after its context, and always as a remote user's
        // message.
        smartReplyCoordinatorViewModel.addRemoteUserMessage(
            text,
            selectedMessageDetails.publishedTime,
            selectedMessageDetails.contactId.toString()
        )

        // Generate the replies
        smartReplyCoordinatorViewModel.clearState()
        smartReplyCoordinatorViewModel.generateSmartReplies()
        // Compose state: setting it recomposes whatever reads it, which shows the chips.
        shouldShowSmartReplyChips.value = true
    }

}
