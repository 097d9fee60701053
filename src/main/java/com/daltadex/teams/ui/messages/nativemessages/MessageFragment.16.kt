package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.vidcast.prototype.VidCastClient
import java.util.UUID
import kotlinx.coroutines.launch

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions,
    ReactionEvent, IMessageScrollMediator {

    companion object {
        /**
         * Held in the companion object, so it is shared by every MessageFragment instance and
         * outlives this one. It is assigned only when recipients is non-empty, so an earlier list
         * stays in place when this fragment has none.
         */
        private var pendingThreadRecipients: List<Recipient>? = null
    }

    //Flag to check when it is opened from In-Call in meeting
    private var isOpenedFromInCall = false

    //sourceId is used to define the source of creating MessageFragmentThread
    private var sourceId: String? = null

    //recipientId is passed on to the thread screen
    private var recipientId: UUID? = null

    //recipients are kept for the thread screen when not empty
    private var recipients: List<Recipient> = emptyList()


    override fun openSpaceLink(conversationId: UUID) {
        val joinResult =
            messageActionsViewModel.checkIfCanJoinTeamSpace(conversationId)

        if (joinResult.canJoin) {
            // A joinable space that needs an alert joins only from the dialog callback, after the
            // user confirms.
            if (joinResult.shouldDisplayAlert) {
                showAlertMessageDialog(
                    joinResult.messageAlert,
                    {
                        messageActionsViewModel.joinTeamSpace(conversationId)
                    }
                )
            } else {
                messageActionsViewModel.joinTeamSpace(conversationId)
            }
        } else {
            // An existing team space that cannot be joined opens its details screen instead. Any
            // other result is only logged.
            if (joinResult.isValidTeamSpace) {
                //open unjoined team space details
                openUnjoinedTeamSpaceDetails(conversationId)
                return
            }

            TeamsLogger.debug(
                "NativeMessage",
                "openSpaceLink() called with: conversationId = $conversationId. Invalid teamSpace with: joinActionResult = $joinResult"
            )
        }
    }

    private fun openTeamSpace(messagePacket: MessagePacket) {
        val conversationId = messagePacket.conversationId
        val messageId = messagePacket.messageId

        // The same space with no valid target message is a no-op, so the space is not pushed onto
        // itself again.
        if (conversationId == this.conversationId && messageId.isInvalidUuid()) {
            //nothing to do when this space is already open and no message is targeted
            return
        }

        if (conversationId == this.conversationId && messageId.isValidUuid()) {
            // The message id is passed for both id arguments, so the jump lands on the linked
            // message itself.
            goToQuoteMessage(
                messagePacket.conversationId,
                messagePacket.messageId,
                messagePacket.messageId
            )
            return
        }

        var openSpaceFromMeeting = false

        // create action based on if we are opened from meeting
        if (isOpenedFromInCall) {
            openSpaceFromMeeting = try {
                TeamsLogger.info("Meetings", "open space in meeting")
                val bundle = Bundle()
                bundle.putString("conversationId", conversationId.toString())
                TeamsActivity.startTeamsActivity(
                    requireContext(),
                    R.id.messageFragment,
                    bundle,
                    requireActivity().javaClass.name
                )
                true
            } catch (e: Exception) {
                CrashlyticsLogUtils.logException(e)
                TeamsLogger.debug(
                    "Meetings",
                    "attempt to open space in meeting failed with exception: ${e.message}"
                )
                // Argument and state errors end the call here outside UI tests, so the in-app
                // navigation below is not tried either. Any other exception, and these two under
                // UI tests, is rethrown.
                if (e is IllegalArgumentException || e is IllegalStateException) {
                    //argument and state errors are swallowed outside of UI tests
                    if (!TestUtils.isUITest()) {
                        return
                    }
                }
                throw e
            }
        }

        // Stays false when the meeting branch is skipped. The catch either returns or throws, so
        // reaching here after the try means startTeamsActivity succeeded.
        if (!openSpaceFromMeeting) {
            val action = MessageFragmentDirections.actionMessageFragmentSelf(
                conversationId.toString()
            )
            // Set even when messageId is not a valid UUID. The target then gets its string form
            // unchanged.
            action.activityId = messageId.toString()
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun openUnjoinedTeamSpaceDetails(teamSpaceId: UUID) {
        val action = MessageFragmentDirections.actionMessageFragmentToUnjoinedTeamSpaceFragment(
            conversationInfoViewModel.getTeamId().toString(),
            teamSpaceId.toString()
        )
        findNavController().navigateOrCatch(context, action)
    }

    private fun quoteMessageAction(messageItem: MessageItem) {
        val messageId = messageItem.messageId()
        messageViewModel.currentQuotedMessage = messageViewModel.createQuoteMessage(messageId)
        messageViewModel.currentQuotedMessage?.let {
            updateQuoteMessageUI(
                it,
                binding.sendMessageLayoutContainer
            )
            binding.sendMessageLayoutContainer.sendAccessibilityFocusToQuoteMessageContainer()
        }
    }

    override fun forwardMessageAction(messageItem: MessageItem) {
        val forwardMessageItem = ForwardMessageItem(conversationId, messageItem.messageId())
        val action = MessageFragmentDirections.actionMessageFragmentToForwardMessageFragment(forwardMessageItem)
        findNavController().navigateOrCatch(context, action)
    }

    private fun messageDetailsAction(messageItem: MessageItem) {
        // The copied text is two lines, for example "SpaceId:<spaceId>\nMsgId:<messageId>\n".
        copyText("SpaceId:" + messageItem.spaceId + "\n" + "MsgId:" + messageItem.messageId() + "\n")
    }

    private fun toggleMessagePinAction(messageItem: MessageItem, isPinnedAsBanner: Boolean = false) {
        messageActionsViewModel.toggleMessagePin(messageItem.messageId(), isPinnedAsBanner)
        // The announcement is picked from the isPinned value of the item passed in. False
        // announces pinned and true announces unpinned, so it is read as the state before this
        // toggle.
        if (!messageItem.isPinned) {
            AccessibilityUtil.announceForAccessibilityCompat(
                context,
                getString(R.string.accessibility_text_pinned_announcement)
            )
        } else {
            AccessibilityUtil.announceForAccessibilityCompat(
                context,
                getString(R.string.accessibility_text_unpinned_announcement)
            )
        }
    }

    private fun messageReplyAction(messageId: String) {
        clickedHighlightsEventTracker.sendInSpaceInteractionEventIfQualified(
            messageId.toUuid(),
            ClickedHighlightsEventTracker.InteractionType.REPLY,
            messageHighlightsViewModel
        )
        // An empty list leaves any earlier pendingThreadRecipients unchanged rather than clearing
        // them.
        if (recipients.isNotEmpty()) {
            pendingThreadRecipients = recipients
        }
        val action =
            MessageFragmentDirections.actionMessageFragmentToMessageFragmentThread(
                conversationId.toString()
            )
        action.rootMessageId = messageId
        // A null recipientId becomes the string "null" through toString().
        action.recipientId = recipientId.toString()
        action.isMeetingContainerChat = isIMC()
        action.isWebinarChat = isWebinarChat()
        action.sourceId = sourceId
        action.isOpenKeyboard = true
        findNavController().navigateOrCatch(context, action)
    }

    private fun replyPrivately(messageItem: MessageItem) {
        // The reply-privately action is recorded before the one-to-one space lookup, so it is sent
        // even if navigation never follows.
        messageActionsViewModel.messageAction(
            messageItem.messageId(),
            MessageActionType.ReplyPrivately,
            MessageActionSourceType.LongPress
        )
        val forwardMessageItem = ForwardMessageItem(conversationId, messageItem.messageId())

        // Tied to the view lifecycle, so the lookup and navigation are cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val conversationInfoId =
                createSpaceViewModel.getOneToOneConversationIdFromContactId(messageItem.senderContactId())
            val action = MessageFragmentDirections.actionMessageFragmentSelf(conversationInfoId)
            action.forwardMessageItem = forwardMessageItem
            this@MessageFragment.findNavController().navigateOrCatch(context, action)
        }

    }

    private fun handleReminder(
        reminderGroup: String,
        messageItem: MessageItem,
        viewHolder: MessageAdapter.BaseViewHolder? = null
    ) {
        val reminderMenuItems = messageActionsViewModel.getReminderMenuItems(messageItem.messageId())
        // A reminder counts as existing when the menu offers an Edit entry. Only then is the edit
        // menu shown instead of creating a new one.
        if (reminderMenuItems.find { it.menuItemType == ReminderMenuItemType.Edit } == null) {
            // only set reminder if no reminder currently exists for this message
            messageAdapter.removeSelectedBackgroundColor()
            setReminder(reminderGroup, messageItem)
        } else {
            //show context menu based on device form factor
            if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                // popup menu for tablets, anchored to the message row
                if(viewHolder != null) {
                    // On medium or expanded devices with no viewHolder, no menu is shown and the
                    // row highlight is left as is.
                    showEditReminderPopupMenu(
                        reminderMenuItems,
                        messageItem,
                        viewHolder
                    )
                }
            } else {
                showEditReminderMenu(reminderMenuItems, messageItem)
            }
        }
    }

    private fun setReminder(reminderGroup: String, messageItem: MessageItem) {
        val action = MessageFragmentDirections.actionMessageFragmentToReminderFragment(
            reminderGroup,
            messageItem.messageId(),
            conversationId
        )
        findNavController().navigateOrCatch(context, action)
    }

    private fun showEditReminderPopupMenu(
        reminderMenuItems: List<ReminderMenuItem>,
        messageItem: MessageItem,
        viewHolder: MessageAdapter.BaseViewHolder
    ) {
        val popupMenu = WebexPopupMenu(requireContext())
        val menuItems = reminderMenuItems.map { item ->
            WebexPopupMenuOption(label = item.label, type = getItemTypeForEditReminderMenu(item)) {
                    // The popup closes before the action runs, so the action's navigation is not
                    // shown over an open popup.
                    popupMenu.close()
                    handleEditReminderMenuClickAction(item, messageItem)
                }
            }
        popupMenu.showAtView(menuItems, viewHolder.itemView, Gravity.TOP or Gravity.END)
        // Whichever way the popup goes away, the highlighted row is reset.
        popupMenu.setOnDismissListener {
            messageAdapter.removeSelectedBackgroundColor()
        }
    }

    private fun showEditReminderMenu(reminderMenuItems: List<ReminderMenuItem>, messageItem: MessageItem) {
        showEditReminderSheet = EditReminderSheetContent(reminderMenuItems, messageItem, true)
    }

    private fun getItemTypeForEditReminderMenu(reminderMenuItem: ReminderMenuItem): WebexPopupMenuItemType {
        return if (reminderMenuItem.menuItemType == ReminderMenuItemType.Delete) {
            // Delete is styled as critical; every other reminder entry is a plain entry.
            WebexPopupMenuItemType.MENU_ENTRY_CRITICAL
        } else {
            WebexPopupMenuItemType.MENU_ENTRY
        }
    }

    fun handleEditReminderMenuClickAction(
        reminderMenuItem: ReminderMenuItem,
        messageItem: MessageItem
    ) {
        when(reminderMenuItem.menuItemType) {
            ReminderMenuItemType.Edit -> {
                messageActionsViewModel.sendRemindersTelemetry(
                    messageItem.messageId(),
                    ReminderMenuItemType.Edit
                )
                // The item's label is passed as the reminder group for the reminder screen.
                setReminder(reminderMenuItem.label, messageItem)
            }
            ReminderMenuItemType.Delete -> {
                messageActionsViewModel.deleteReminder(messageItem.messageId())
            }

            else -> {
                // Menu item types other than Edit and Delete are only logged.
                TeamsLogger.debug("Reminders", "action not supported in edit reminder menu")
            }
        }
    }

    private fun getReminderMessageActionItemType(messageId: UUID) : WebexPopupMenuItemType {
        // Shown as nested when the view model reports a submenu for this message's reminder entry.
        return if(messageActionsViewModel.reminderEntryHasNestedMenu(messageId)) {
            WebexPopupMenuItemType.MENU_ENTRY_NESTED
        } else {
            WebexPopupMenuItemType.MENU_ENTRY
        }
    }

    /**
     * Opens a Webex meeting link.
     *
     * @param uriString link clicked in the message view
     */
    override fun openWebexMeetingLink(uriString: String) {
        handlePMRLinkClicked(uriString)
    }

    /**
     * Hands a webexteams:// protocol link to the message actions view model.
     */
    override fun processWebexTeamsProtocolAction(uriString: String) {
        messageActionsViewModel.processWebexTeamsProtocolAction(uriString)
    }

    override fun openMentionSpaceLink(conversationId: UUID) {
        // A mention link carries only the conversation id, so it follows openTeamSpace's rules for
        // the current space versus another space.
        openTeamSpace(MessagePacket(conversationId))
    }

    /**
     * Opens VidCast links in the embedded web view and launches an intent for other links.
     * @param uriString - link to be opened
     */
    override fun openLinkPreview(uriString: String) {
        // VidCast links open in the embedded web view. All other links go through launchIntent.
        if (VidCastClient.isVidCastLink(uriString)) {
            // launch WebView, else perform the native link functionality as usual
            findNavController().navigateOrCatch(
                context,
                MessageFragmentDirections.actionMessageToVidCastEmbeddedWebview(uriString)
            )
        } else {
            launchIntent(uriString)
        }
    }

    /**
     * Sends metrics for a played audio file.
     *
     * @param messageId
     */
    override fun playAudioFile(messageId: UUID) {
        messageViewModel.messagesListVM.sendPlayAudioFileMetrics(messageId)
    }
}
