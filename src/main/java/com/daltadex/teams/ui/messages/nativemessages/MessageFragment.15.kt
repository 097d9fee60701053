package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R
import java.util.UUID

open class MessageFragment :
    SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    /**
     * The action lookups receive only whether this is a valid UUID, never the id itself.
     */
    private var rootMessageId: UUID? = null

    /**
     * This is the horizontal offset the popup menu is shown at over the tapped row.
     */
    private var touchLocationX = 0

    private fun showPopUpMenu(
        messageItem: MessageItem,
        baseViewHolder: MessageAdapter.BaseViewHolder
    ) {
        val favoriteEmoji = ReactionsUtils.fetchFavoriteEmoji(perUserSettings)
        val popupMenu = WebexPopupMenu(requireContext(), favoriteEmojis = favoriteEmoji)
        val menuOption = mutableListOf<WebexPopupMenuOption>()
        val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled
        // True when translation is off, live translation is on, or the message cannot be
        // translated. Translate and HideTranslation are then dropped, and unlike the bottom sheet,
        // nothing is added back here.
        val useOnDemandTranslation =
            !mobileSettingsViewModel.isAnyMessageTranslationEnabled ||
                isLiveTranslationEnabled ||
                !messageItem.isTranslationSupported()
        // filter messages actions
        val messageActions = messageActionsViewModel.getMessageActionsEnabled(
            messageItem.messageId(),
            isValidUuid(rootMessageId),
            mobileSettingsViewModel.isCollapsedThreadAllowed
        ).filter { action ->
            !useOnDemandTranslation || (action.messageActionType != MessageActionType.Translate && action.messageActionType != MessageActionType.HideTranslation)
        }.filter { action ->
            !(
                isIMC() &&
                    (
                        (
                            isWebinarChat() &&
                                mobileSettingsViewModel.isReactionInWebinarChatDisabled
                            ) ||
                            (
                                !isWebinarChat() &&
                                    mobileSettingsViewModel.isReactionInMeetingChatDisabled
                                )
                        ) &&
                    action.messageActionType == MessageActionType.AddReaction
                )
        }

        messageActions.forEach { action ->
            val popupMenuItem: WebexPopupMenuOption
            if (action.messageActionType == MessageActionType.AddReaction) {
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    quickSelectMessageItem = messageItem,
                    itemType = WebexPopupMenuItemType.MENU_QUICK_REACTIONS,
                    onClickListener = { item ->
                        val emojiMeaning = item.tag as? String
                        if (emojiMeaning != null) {
                            onEmojiClick(emojiMeaning, messageItem)
                        } else {
                            handleMessageAction(action, messageItem, baseViewHolder)
                        }
                        popupMenu.close()
                    }
                )
                // The quick-reaction row is inserted at index 0, so it heads the popup whatever
                // position AddReaction has in the action list.
                menuOption.add(0, popupMenuItem)
            } else if (action.messageActionType == MessageActionType.Reminder) {
                // Its click clears the dismiss listener before closing, so closing after a
                // reminder action does not call removeSelectedBackgroundColor and the selection
                // stays highlighted.
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    quickSelectMessageItem = messageItem,
                    itemType = getReminderMessageActionItemType(messageItem.messageId()),
                    onClickListener = {
                        // handle messsage action click of Add reminder, edit reminder or delete reminder
                        handleMessageAction(action, messageItem, baseViewHolder)
                        popupMenu.setOnDismissListener { }
                        popupMenu.close()
                    }
                )
                menuOption.add(popupMenuItem)
            } else {
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    onClickListener = {
                        handleMessageAction(action, messageItem, baseViewHolder)
                        popupMenu.close()
                    }
                )
                menuOption.add(popupMenuItem)
            }
        }

        popupMenu.showAtView(
            menuOption,
            baseViewHolder.itemView,
            xPos = touchLocationX
        )
        // Set after showing, this clears the row highlight whenever the popup closes, except where
        // a reminder click has replaced it.
        popupMenu.setOnDismissListener {
            messageAdapter.removeSelectedBackgroundColor()
        }
    }

    override fun openMessageActionMenu(
        messageItem: MessageItem,
        baseViewHolder: MessageAdapter.BaseViewHolder
    ) {
        // Medium and expanded screens get a popup anchored to the row at the touch X position,
        // with the keyboard hidden first. Compact screens get the bottom sheet.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            UIUtils.hideSoftKeyboard(requireActivity())
            showPopUpMenu(messageItem, baseViewHolder)
        } else {
            // Show message action sheet
            setShowMessageActionsSheet(MessageActionsSheetContent(messageItem, true))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun EditReminderBottomSheet(
        reminderOptions: List<ReminderMenuItem>,
        messageItem: MessageItem,
        onDismissAction: () -> Unit,
    ) {
        // Always open fully expanded
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Keyed on onDismissAction and the fragment, so the sheet receives the same lambda across
        // recompositions. The content receives onDismissAction directly, so a dismiss from inside
        // the content does not call removeSelectedBackgroundColor.
        val dismissAndReset = remember(onDismissAction, this) {
            {
                messageAdapter.removeSelectedBackgroundColor()
                onDismissAction()
            }
        }
        WebexBottomSheetDialog.StandardModalBottomSheet(
            modifier = Modifier.testTag("message_action_edit_reminder_bottom_sheet"),
            onDismissRequest = dismissAndReset,
            sheetState = modalBottomSheetState
        ) {
            EditReminderBottomSheetContent(
                reminderOptions = reminderOptions,
                onDismissFun = onDismissAction,
                messageItem = messageItem
            )
        }
    }

    /**
     * Edit and Delete have their own icons. Every other reminder item type uses the alert icon.
     */
    internal fun getReminderMenuItemIcon(itemType: ReminderMenuItemType): Int {
        return when (itemType) {
            ReminderMenuItemType.Edit -> com.daltadex.teams.palette.R.drawable.ic_edit_regular
            ReminderMenuItemType.Delete -> com.daltadex.teams.palette.R.drawable.ic_delete_regular
            else -> com.daltadex.teams.palette.R.drawable.ic_alert_regular
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun MessageActionsBottomSheet(messageItem: MessageItem, onDismissAction: () -> Unit) {
        // The sheet may rest half expanded, unlike the reminder sheet, which always opens fully
        // expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // get fav reaction only once
        val favOptions = remember {
            ReactionsUtils.fetchFavoriteEmoji(perUserSettings)
        }

        val isAnyMessageTranslationEnabled = mobileSettingsViewModel.isAnyMessageTranslationEnabled
        val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled
        // Translation actions from the backend are dropped when translation is off,
        // live translation is on, or the message doesn't support translation.
        val useOnDemandTranslation =
            !isAnyMessageTranslationEnabled ||
                isLiveTranslationEnabled ||
                !messageItem.isTranslationSupported()

        // Recomputed only when messageItem or useOnDemandTranslation changes. Other values read
        // inside, such as the reaction settings or rootMessageId, do not trigger a rebuild by
        // themselves.
        val messageActions = remember(messageItem, useOnDemandTranslation) {
            val filteredMessageActions = when {
                useOnDemandTranslation -> {
                    messageActionsViewModel.getMessageActionsEnabled(
                        messageItem.messageId(),
                        isValidUuid(rootMessageId),
                        mobileSettingsViewModel.isCollapsedThreadAllowed
                    ).filter { action ->
                        action.messageActionType != MessageActionType.Translate &&
                            action.messageActionType != MessageActionType.HideTranslation
                    }
                }
                else -> {
                    messageActionsViewModel.getMessageActionsEnabled(
                        messageItem.messageId(),
                        isValidUuid(rootMessageId),
                        mobileSettingsViewModel.isCollapsedThreadAllowed
                    )
                }
            }.toMutableList()

            // Add translate or hide-translation depending on the message's translation status
            if (shouldShowTranslationActionsForMessage(messageItem) && isAnyMessageTranslationEnabled) {
                // A Translate or HideTranslation dropped above can come back here when the message
                // should show translation actions and any translation is enabled. The none checks
                // keep each action from appearing twice.
                val translationStatus = messageItem.getMessagesListRow()
                    .messageDetails.translation.status
                if (translationStatus == TranslationStatus.Translated) {
                    if (filteredMessageActions.none {
                            it.messageActionType == MessageActionType.HideTranslation
                        }
                    ) {
                        filteredMessageActions.add(
                            MessageAction().apply {
                                this.messageActionType = MessageActionType.HideTranslation
                                this.title = getString(R.string.LS_HideTranslation)
                                this.isEnabled = true
                            }
                        )
                    }
                } else {
                    if (filteredMessageActions.none {
                            it.messageActionType == MessageActionType.Translate
                        }
                    ) {
                        // Both the SERVER_ONLY and BOTH_ENABLED modes use the server language
                        // code. Only ON_DEVICE_ONLY uses the on-device code.
                        val targetLangCode = when (mobileSettingsViewModel.getTranslationMode()) {
                            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                                mobileSettingsViewModel.onDeviceTranslationLanguageCode
                            }
                            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                                mobileSettingsViewModel.effectiveServerLanguageCode
                            }

                            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                                mobileSettingsViewModel.effectiveServerLanguageCode
                            }
                        }
                        // With a code of "es" and an English device locale, the title reads
                        // "Translate to Spanish". An empty code leaves the plain Translate label.
                        // The word " to " is not localized.
                        val translateTitle = if (targetLangCode.isNotEmpty()) {
                            "${getString(R.string.LS_Translate)} to ${java.util.Locale.forLanguageTag(targetLangCode).displayLanguage}"
                        } else {
                            getString(R.string.LS_Translate)
                        }
                        filteredMessageActions.add(
                            MessageAction().apply {
                                this.messageActionType = MessageActionType.Translate
                                this.title = translateTitle
                                this.isEnabled = true
                            }
                        )
                    }
                }
            }

            // filter out add-reaction when reactions are disabled in webinar or meeting chat
            val finalMesssageActions = if (
                isIMC() && (
                    (
                        isWebinarChat() &&
                            mobileSettingsViewModel.isReactionInWebinarChatDisabled
                        ) ||
                        (
                            !isWebinarChat() &&
                                mobileSettingsViewModel.isReactionInMeetingChatDisabled
                            )
            )
            ) {
                // In meeting chat (isIMC), AddReaction is removed when reactions are disabled for
                // that chat kind, whether webinar or meeting.
                filteredMessageActions.filterNot { it.messageActionType == MessageActionType.AddReaction }
            } else {
                filteredMessageActions
            }

            // Sorting by messageActionType fixes the sheet order by action type, so appended
            // translation actions take their type's place rather than sitting last.
            finalMesssageActions.sortedBy { it.messageActionType }
        }
        WebexBottomSheetDialog.StandardModalBottomSheet(
            modifier = Modifier.testTag("message_action_bottom_sheet"),
            onDismissRequest = remember(this, onDismissAction) {
                {
                    messageAdapter.removeSelectedBackgroundColor()
                    // Refresh the input field if it was in edit mode
                    if (messageViewModel.isEditMode) {
                        messageViewModel.updateMessageInput()
                    }
                    onDismissAction()
                }
            },
            sheetState = modalBottomSheetState
        ) {
            MessageActionsBottomSheetContent(
                messageActions,
                favOptions,
                onDismissAction,
                messageItem = messageItem
            )
        }
    }

    internal fun onEmojiClick(emoji: String, messageItem: MessageItem) {
        // When sending emoji reactions is disabled, a tap does nothing and gives no feedback.
        if (mobileSettingsViewModel.isSendEmojiReactionsEnabled) {
            // Toggles the provided emoji given the item's message ID.
            messageActionsVM.toggleReaction(
                messageItem.messageId(),
                emoji
            )
        }
    }
}
