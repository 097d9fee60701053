package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiPickerBottomSheet
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.translation.MessageTranslationTelemetry
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.navigateOrCatch

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private lateinit var translationState: TranslationState
    private var translationStatusObserver: RecyclerView.AdapterDataObserver? = null

    private fun handleMessageAction(messageAction: MessageAction, messageItem: MessageItem, baseViewHolder: MessageAdapter.BaseViewHolder) {
        val uuid = messageItem.messageId()
        val messageActionType = messageAction.messageActionType

        // Action types the view model does not list are logged and dropped here, before any
        // confirmation dialog can appear.
        if (! messageActionsViewModel.supportedMessageActions.contains(messageActionType)) {
            TeamsLogger.warn(
                "NativeMessage",
                "Received $messageActionType for message ID $uuid but this type is not supported by the view model.")
            return
        }

        val requiresConfirmation = messageAction.requiresConfirmation
        // The option counts as shown when it is non-null and not hidden. An option that is not a
        // Control has no hidden flag, so it counts as shown.
        val optionNotNull = messageAction.confirmationAlert.option != null
        val messageOption = messageAction.confirmationAlert.option as? Control
        val isHiddenOptionNull = messageOption?.isHidden ?: false
        val showOption = optionNotNull && !isHiddenOptionNull

        // A pin toggle with a visible option gets the checkbox dialog and returns early. Without a
        // visible option it falls through to the plain TogglePin handler, which passes no checkbox
        // value.
        if (messageActionType == MessageActionType.TogglePin && requiresConfirmation && showOption) {
            handleConfirmationDialogWithCheckbox(
                requireContext(),
                messageAction.confirmationAlert
            ) { checkBoxIsChecked -> toggleMessagePinAction(messageItem, checkBoxIsChecked) }
            return
        }

        // A null handler means the action has no effect here. The exhaustive when forces every new
        // MessageActionType to be placed either in a branch or in the null list.
        val onConfirmButtonClick: (() -> Unit)? = when (messageActionType) {
            MessageActionType.Edit -> { { updateEditMessageUI(messageItem) } }
            MessageActionType.HideTranslation -> {
                {
                    val conversationType = getConversationTypeForTelemetry()
                    val spaceId = getConversationInfoViewModel().conversationDetails.conversationId.toString()
                    MessageTranslationTelemetry.trackShowOriginalMessage(
                        "long_press_action", conversationType, 1, spaceId
                    )
                    // Unlike Delete, Resend and CancelSending, this dispatch is tagged
                    // RightClickMenu. The telemetry call above reports one message.
                    messageActionsViewModel.messageAction(
                        messageItem.messageId(),
                        messageActionType,
                        com.daltadex.scf.commonhead.models.MessageActionSourceType.RightClickMenu
                    )
                }
            }
            MessageActionType.Delete,
            MessageActionType.Resend,
            MessageActionType.CancelSending -> { { messageActionsViewModel.messageAction(messageItem.messageId(), messageActionType, MessageActionSourceType.Unknown) } }
            MessageActionType.Quote -> { { quoteMessageAction(messageItem) } }
            MessageActionType.Reply -> { { handleReplyToMessage(messageItem) } }
            MessageActionType.CopyText -> { { copyText(messageItem.copyOfMessageText()) } }
            MessageActionType.TogglePin -> { { toggleMessagePinAction(messageItem) } }
            MessageActionType.ReplyPrivately -> { { replyPrivately(messageItem) } }
            MessageActionType.AddReaction -> { { openReactionsPicker(messageItem) } }
            MessageActionType.ToggleFlag -> {
                {
                    // The announcement describes the action about to happen, so a flag currently
                    // On announces "unflag". The other button states announce an empty string.
                    val accessibleMessage = when (messageAction.buttonState) {
                        ButtonState.On -> getString(R.string.accessibility_message_action_unflag)
                        ButtonState.Off -> getString(R.string.accessibility_message_action_flag)
                        ButtonState.None,
                        ButtonState.Transitioning,
                        ButtonState.ConnectAudio,
                        ButtonState.Mixed -> ""
                    }
                    // The action is dispatched before the announcement, so the announcement does
                    // not wait on the dialog or the view model.
                    messageActionsViewModel.messageAction(messageItem.messageId(), messageActionType, MessageActionSourceType.Unknown)
                    AccessibilityUtil.announceForAccessibilityCompat(context, accessibleMessage)
                }
            }            MessageActionType.Forward -> { { forwardMessageAction(messageItem) } }
            MessageActionType.ShareRecording -> { {  shareRecordingContainer(messageItem.messagesListRow.messageDetails.meetingContainerInfo) } }
            MessageActionType.OpenInBrowser -> { { openInBrowser(messageItem.messagesListRow.messageDetails.meetingContainerInfo) } }
            MessageActionType.Reminder -> { { handleReminder(messageAction.title, messageItem, baseViewHolder) } }
            MessageActionType.CopyMessageLink -> { { copyMessageLink(messageItem) } }
            MessageActionType.MarkUnread -> { { markAsUnread(messageItem) } }
            // Summarizing uses the parent id, so a reply summarizes its whole thread.
            MessageActionType.SummarizeThread -> { { handleAiMessageSummary(messageItem.parentMessageId(), true) } }
            MessageActionType.ExpandThread,
            MessageActionType.CollapseThread -> { { expandOrCollapseThread(messageItem, messageActionType) } }
            MessageActionType.Translate -> {
                {
                    // Routing by translation mode:
                    // - onDeviceOnly: translate when an on-device language is set
                    // - serverOnly/bothEnabled: translate when a language is selected
                    // Otherwise the language selection is shown.
                    val translationMode = getMobileSettingsViewModel().getTranslationMode()
                    TeamsLogger.info(
                        "NativeMessage",
                        "Translate action handler: mode=$translationMode, messageId=${messageItem.messageId()}"
                    )

                    // Only on-device mode skips the network check. Server-only and both-enabled
                    // modes fail with an error dialog when offline, even if an on-device language
                    // is set.
                    if (translationMode != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY &&
                        !networkConnection.isConnected()
                    ) {
                        TeamsLogger.warn("NativeMessage", "Translation failed: No network connection")
                        translationErrorDialogHelper.showTranslationError()
                    } else {
                        when (translationMode) {
                            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                                // An on-device language counts as set when its code is non-empty.
                                // An empty code sends the user to language selection instead of
                                // translating.
                                val privateLanguageEnabled = getMobileSettingsViewModel().getOnDeviceTranslationLanguageCode().isNotEmpty()
                                if (privateLanguageEnabled) handleMessageTranslate(
                                    messageItem.messageId(),
                                    messageItem.copyOfMessageText()
                                ) else { translationState.showTranslationLanguageSelection(messageItem) }
                            }
                            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
                            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                                if (isLanguageNotSelected(getMobileSettingsViewModel().getTranslationSettingPreferences(), requireContext())) {
                                    translationState.showTranslationLanguageSelection(messageItem)
                                } else {
                                    handleMessageTranslate(messageItem.messageId(), messageItem.copyOfMessageText())
                                }
                            }
                        }
                    }
                }
            }

            MessageActionType.MessageDetails -> { { messageDetailsAction(messageItem) } }

            MessageActionType.CopyLink,
            MessageActionType.Unknown,
            MessageActionType.CopyInformationalMessage,
            MessageActionType.SeenBy,
            MessageActionType.OpenLink,
            MessageActionType.AddContact,
            MessageActionType.CopyPhoneNumber,
            MessageActionType.DownloadFile,
            MessageActionType.MarkRead,
            MessageActionType.Attachments,
            MessageActionType.SendPositiveFeedback,
            MessageActionType.SendNegativeFeedback,
            MessageActionType.ShareContent,
            MessageActionType.CopyCodeBlock,
            MessageActionType.DeleteScheduledMessage,
            MessageActionType.EditScheduledMessage,
            MessageActionType.SendNow,
            MessageActionType.ScheduleSend,
            MessageActionType.RetryScheduledMessage,
            MessageActionType.ExpandScheduledMessages,
            MessageActionType.CollapseScheduledMessages,
            MessageActionType.Top1FavEmoji,
            MessageActionType.Top2FavEmoji,
            MessageActionType.Top3FavEmoji,
            MessageActionType.OpenMeetingContainer,
            MessageActionType.OpenMeetingContainerViaSummary,
            MessageActionType.OpenMeetingContainerViaTranscript,
            MessageActionType.OpenMeetingContainerViaChatMessages,
            MessageActionType.OpenMeetingContainerViaSingleRecording,
            MessageActionType.OpenMeetingContainerViaMultipleRecordings -> { null }
        }

        // Unhandled types return silently, with no confirmation dialog even when
        // requiresConfirmation is set.
        if (onConfirmButtonClick == null) {
            return
        }

        if (requiresConfirmation) {
            handleConfirmationDialog(
                requireContext(),
                messageAction.confirmationAlert,
                onConfirmButtonClick
            )
        } else {
            onConfirmButtonClick.invoke()
        }
    }

    internal fun openReactionsPicker(messageItem: MessageItem) {
        if (getMobileSettingsViewModel().isSendEmojiReactionsEnabled) {
            // When the send-emoji-reactions setting is off, the request is ignored without any
            // feedback.
            EmojiPickerBottomSheet.createEmojiPicker(messageItem).show(childFragmentManager, "EMOJI_BOTTOM_SHEET_TAG")
        }
    }

    private fun expandOrCollapseThread(messageItem: MessageItem, messageActionType: MessageActionType) {
        // Collapsing always goes through the view model. Expanding does so only when inline thread
        // expansion is enabled, and otherwise opens the thread view.
        if (getMobileSettingsViewModel().isExpandMessageThreadsInline ||
            messageActionType == MessageActionType.CollapseThread
        ) {
            messageActionsViewModel.messageAction(
                if (messageItem.isMessageReply()) {
                    messageItem.parentMessageId()
                } else {
                    messageItem.messageId()
                },
                messageActionType,
                MessageActionSourceType.LongPress
            )
        } else {
            expandThread(messageItem)
        }
    }

    override fun expandThread(messageItem: MessageItem) {
        // Navigation uses the parent id, so expanding a reply opens its parent's thread.
        messageReplyAction(messageItem.parentMessageId().toString())
    }

    private fun markAsUnread(messageItem: MessageItem) {
        // The mark-unread flag is set before the action is dispatched, so it is already true by
        // the time the view model handles MarkUnread.
        getMessageViewModel().setMarkUnreadCalled(true)
        messageActionsViewModel.messageAction(
            messageItem.messageId(),
            MessageActionType.MarkUnread,
            MessageActionSourceType.Unknown
        )
    }

    private fun handleConfirmationDialog(
        context: Context,
        messageAlert: MessageAlertWithOption,
        positiveButtonClick: () -> Unit
    ) {
        val alert = WebexAlertDialog.Builder(context)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> positiveButtonClick() }
        // Only OkCancel alerts get a cancel button. Other alert types show just the confirm
        // button.
        if (messageAlert.messageAlertType == MessageAlertType.OkCancel) {
            alert.setNegativeButton(messageAlert.cancelButtonLabel, null)
        }
        alert.show()
    }

    private fun handleConfirmationDialogWithCheckbox(
        context: Context,
        messageAlert: MessageAlertWithOption,
        positiveButtonClick: (Boolean) -> Unit
    ) {
        // Reads messageAlert.option without a null check. The only caller reaches this after
        // confirming the option is non-null and not hidden.
        val dialogView = View.inflate(context, R.layout.dialog_alert_with_checkbox, null)

        val message = dialogView.findViewById<TextView>(R.id.message)
        val checkbox = dialogView.findViewById<CheckBox>(R.id.checkbox)
        message.text = messageAlert.message
        checkbox.text = messageAlert.option.text
        checkbox.isEnabled = messageAlert.option.isEnabled
        // The checkbox starts checked only when the option's button state is On. Every other state
        // starts it unchecked.
        checkbox.isChecked = messageAlert.option.buttonState == ButtonState.On
        checkbox.contentDescription = messageAlert.option.tooltip
        checkbox.buttonTintList = cobrandingColorsHelper.textAccentColorStates

        val alert = WebexAlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle(messageAlert.title)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> positiveButtonClick(checkbox.isChecked) }
        if (messageAlert.messageAlertType == MessageAlertType.OkCancel) {
            alert.setNegativeButton(messageAlert.cancelButtonLabel, null)
        }

        alert.show()
    }

    /**
     * Each check below returns false on its own. A message shows translation actions only if it
     * passes all of them and has non-empty text.
     */
    private fun shouldShowTranslationActionsForMessage(messageItem: MessageItem): Boolean {
        // If message translation is disabled, don't show any translation actions
        if (!getMobileSettingsViewModel().isAnyMessageTranslationEnabled()) {
            return false
        }

        // Check if translation is enabled for this mode
        // - onDeviceOnly mode: no server setting needed
        // - serverOnly/bothEnabled modes: need server setting enabled
        val translationMode = getMobileSettingsViewModel().getTranslationMode()
        // On-device mode ignores the server translation preference. The other modes require it to
        // be enabled.
        val showTranslationIfEnabled =
            translationMode == MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY ||
            getMobileSettingsViewModel().getTranslationSettingPreferences().enabled

        if (!showTranslationIfEnabled) {
            return false
        }

        // Do not show translation actions for messages in spaces with live translation enabled
        if (getConversationInfoViewModel().isLiveTranslationEnabled()) {
            return false
        }

        val messageType = messageItem.messagesListRow.messageDetails.messageActivityType
        if(messageType != MessageDetailsActivityType.NormalMessage) {
            return false
        }

        if (messageItem.messagesListRow.messageDetails.isEdit) return false
        if (messageItem.isTranslationSupported().not()) return false

        // Null and empty text both count as nothing to translate.
        val copyOfMessageTextNotNull: Boolean = messageItem.copyOfMessageText().isNullOrEmpty().not()

        return copyOfMessageTextNotNull
    }

    private fun setupTranslation() {
        // The pending message id travels in the navigation bundle under "pending_message_id", so
        // the language settings screen receives the message that triggered it.
        translationState = TranslationState({ pendingMessageId ->
            val action = MessageFragmentDirections.actionMessageFragmentToMessageTranslationLanguageSettingsFragment()
            val bundle = action.arguments
            bundle.putString("pending_message_id", pendingMessageId)

            navigateOrCatch(findNavController(), action.actionId, bundle, null)
        })
        initializeTranslationObservers()
    }

    private fun initializeTranslationObservers() {
        observeTranslationRequests()
        setupScrollBasedTranslation()
        observeTranslationStatusChanges()
    }

    private fun observeTranslationStatusChanges() {
        // Message IDs whose translation failure was already reported
        val processedFailures = mutableSetOf<String>()

        translationStatusObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                // Only changed rows are checked for failures. Rows that arrive already failed
                // through an insert are not reported here.
                for (i in positionStart until positionStart + itemCount) {
                    val messageItem = messageAdapter.getItem(i)
                    // A null item or a non-message row is skipped.
                    if (messageItem?.type == MessagesListRowType.Message) {
                        val messageDetails = messageItem.messageDetails
                        val translationStatus = messageDetails.translation.status
                        val messageId = messageDetails.messageId.toString()

                        if (translationStatus == TranslationStatus.Failed && !processedFailures.contains(messageId)) {
                            // The id is recorded even in live-translation spaces. A failure logged
                            // there will not raise a dialog later if live translation is turned
                            // off.
                            processedFailures.add(messageId)
                            // In spaces with live translation, failures are only logged and no
                            // error dialog is shown.
                            if (!getConversationInfoViewModel().isLiveTranslationEnabled()) {
                                TeamsLogger.warn(
                                    "NativeMessage",
                                    "Single message translation failed for: $messageId"
                                )
                                translationErrorDialogHelper.showTranslationError()
                            } else {
                                TeamsLogger.info(
                                    "NativeMessage",
                                    "Space translation failed for: $messageId (red icon available)"
                                )
                            }
                        }
                    }
                }
            }

            // Inserted rows recompute the translatable-messages state. Changed rows do not trigger
            // a recompute.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateHasTranslatableMessagesState()
            }
        }

        messageAdapter.registerAdapterDataObserver(translationStatusObserver!!)
        // The observer only sees later inserts, so the state is computed once here for rows
        // already in the adapter.
        updateHasTranslatableMessagesState()
    }

}
