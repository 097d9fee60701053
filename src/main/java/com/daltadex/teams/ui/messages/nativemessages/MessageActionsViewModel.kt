/*
 * Connects the native message UI to a shared message-actions view model. UI calls are forwarded to
 * that model, which calls back through the callback interface this class registers in init and
 * unregisters in onCleared. Callbacks publish their results with postValue, so they can be called
 * from any thread and observers receive them on the main thread. Most user-triggered methods first
 * set the interaction flag to true. initializeMessageActionsVM hands the conversation and the
 * supported action list to the shared model, and later action queries go to that model.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CardActionSourceType
import com.daltadex.scf.commonhead.models.CardActionType
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.JoinSpaceValidationResult
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageActionsConfig
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageEmojiActionSourceType
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.scf.commonhead.models.PinSourceType
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.WhiteboardHubClickLinkActionInfo
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import java.util.UUID

/**
 * MessageActionsViewModel is to handle the user events related to ActionType menu in Message.
 * */
open class MessageActionsViewModel(
    private val scfMessageActionsViewModel: IMessageActionsViewModel
) : ViewModel(), IMessageActionsViewModelCallback {

    /**
     * Carries dialog text for both general action failures and reminder errors.
     */
    private val _messageActionFailure = SingleLiveEvent<DialogMessage>()
    fun getMessageActionFailureLiveData(): LiveData<DialogMessage> = _messageActionFailure

    private val _whiteboardLinkClickEvent = SingleLiveEvent<WhiteboardHubClickLinkActionInfo>()
    fun getWhiteboardLinkClickActionInfo(): LiveData<WhiteboardHubClickLinkActionInfo> = _whiteboardLinkClickEvent

    private val _joinSpaceAction = SingleLiveEvent<MessagePacket>()
    fun getJoinSpaceAction(): LiveData<MessagePacket> = _joinSpaceAction

    /**
     * Holds the conversation id and message id pair of the latest go-to-message request; as a
     * plain MutableLiveData, a newly attached observer receives the last posted pair again.
     */
    private val _onGoToMessageClicked = MutableLiveData<Pair<UUID, UUID>>()
    val onGoToMessageClicked: LiveData<Pair<UUID, UUID>> = _onGoToMessageClicked

    /**
     * Starts as false and is set to true by nearly every user-triggered call here; nothing in this
     * class sets it back to false.
     */
    private val _hasUserInteraction: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasUserInteraction: LiveData<Boolean> = _hasUserInteraction

    /**
     * Uses setValue, so it must be called on the main thread, unlike the callbacks that use
     * postValue.
     */
    fun setUserInteraction(hasInteracted: Boolean) {
        _hasUserInteraction.value = hasInteracted
    }

    //Live Data containing status of submitting card action
    private val adaptiveCardSubmitStatus = MutableLiveData<AdaptiveCardSubmitStatus>()
    fun getAdaptiveCardSubmitStatusLiveData(): LiveData<AdaptiveCardSubmitStatus> = adaptiveCardSubmitStatus

    /**
     * Maps the message id to the adaptive card json of that message
     * */
    private val adaptiveCardJson = hashMapOf<String, String>()

    /**
     * This is the list of all Supported Message Actions in Native Message
     * */
    private val supportedMessageActions: ArrayList<MessageActionType> = arrayListOf(
        MessageActionType.AddReaction,
        MessageActionType.Resend,
        MessageActionType.Reply,
        MessageActionType.ToggleFlag,
        MessageActionType.Quote,
        MessageActionType.Translate,
        MessageActionType.HideTranslation,
        MessageActionType.ShareRecording,
        MessageActionType.Forward,
        MessageActionType.CopyText,
        MessageActionType.CopyLink,
        MessageActionType.Delete,
        MessageActionType.CancelSending,
        MessageActionType.Edit,
        MessageActionType.MarkUnread,
        MessageActionType.MessageDetails,
        MessageActionType.TogglePin,
        MessageActionType.ReplyPrivately,
        MessageActionType.Reminder,
        MessageActionType.CopyMessageLink,
        MessageActionType.CollapseThread,
        MessageActionType.ExpandThread,
        MessageActionType.SummarizeThread
    )

    /**
     * Registers this object as the shared model's callback target as soon as it is constructed;
     * onCleared undoes this.
     */
    init {
        scfMessageActionsViewModel.register(this)
    }

    /**
     * Returns the live list itself, not a copy, so a Forward removal made in
     * initializeMessageActionsVM shows up here, and a caller's changes alter what later
     * initialization passes on.
     */
    fun getSupportedMessageActions(): ArrayList<MessageActionType> {
        return supportedMessageActions
    }

    /**
     * Runs when the owning scope clears the view model; it empties the cached card JSON and
     * unregisters, so the shared model has no reference back to this object.
     */
    override fun onCleared() {
        TeamsLogger.debug("NativeMessage", "messageActionsViewModelShutDownCalled")
        adaptiveCardJson.clear()
        scfMessageActionsViewModel.unregister()
    }

    /**
     * postValue lets the shared model report failures from any thread, and the dialog is delivered
     * on the main thread.
     */
    override fun onMessageActionFailed(messageTitle: String, message: String) {
        _messageActionFailure.postValue(DialogMessage(messageTitle, message))
    }

    /**
     * Returns the ability of forwarding the current message to the [conversationId]
     * */
    fun canForwardMessageToConversation(conversationId: UUID): ForwardAbility {
        return scfMessageActionsViewModel.canForwardMessageToConversation(conversationId)
    }

    /**
     * Marks user interaction and logs the id together with the action and source names before
     * forwarding the action to the shared model.
     */
    open fun messageAction(messageId: UUID, messageActionType: MessageActionType, source: MessageActionSourceType) {
        setUserInteraction(true)
        TeamsLogger.info(
            "NativeMessage",
            "messageId=$messageId, messageActionType=${messageActionType.name}, " +
                "source=${source.name}"
        )
        scfMessageActionsViewModel.messageAction(messageId, messageActionType, source)
    }

    open fun joinTeamSpace(conversationId: UUID) {
        setUserInteraction(true)
        scfMessageActionsViewModel.joinTeamSpace(conversationId)
    }

    /**
     * Posts the conversation id and message id together as a MessagePacket on the join-space
     * event.
     */
    override fun onConversationJoined(conversationId: UUID, messageId: UUID) {
        _joinSpaceAction.postValue(
            MessagePacket(
                conversationId, messageId
            )
        )
    }

    open fun checkIfCanJoinTeamSpace(conversationId: UUID): JoinSpaceValidationResult {
        return scfMessageActionsViewModel.checkIfCanJoinTeamSpace(conversationId)
    }

    /**
     * Handles a Webex Teams protocol link from a message
     * */
    open fun processWebexTeamsProtocolAction(uriString: String) {
        setUserInteraction(true)
        scfMessageActionsViewModel.processWebexTeamsProtocolAction(uriString)
    }

    /**
     * For adding or removing a reaction
     * */
    fun toggleReaction(messageId: UUID, messageReactionType: MessageReactionType) {
        setUserInteraction(true)
        // Both overloads tag the toggle with the Message source; one takes a predefined reaction
        // type, the other a raw emoji string.
        scfMessageActionsViewModel.toggleReaction(
            messageId,
            messageReactionType,
            MessageEmojiActionSourceType.Message
        )
    }

    /**
     * Toggling the emoji reaction
     * @param messageId the message id
     * @param emojiReaction the emoji reaction string
     * */
    fun toggleReaction(messageId: UUID, emojiReaction: String) {
        setUserInteraction(true)
        scfMessageActionsViewModel.toggleReaction(messageId, emojiReaction, MessageEmojiActionSourceType.Message)
    }

    open fun submitCardAction(messageId: UUID, params: String) {
        setUserInteraction(true)
        scfMessageActionsViewModel.submitCardAction(messageId, params)
    }

    /**
     * Packs the outcome with both ids, so an observer can match it to the card whose submission it
     * reports.
     */
    override fun onAdaptiveCardSubmitStatus(conversationId: UUID, messageId: UUID, success: Boolean) {
        adaptiveCardSubmitStatus.postValue(AdaptiveCardSubmitStatus(conversationId, messageId, success))
    }

    /**
     * Returns the call id for the PMR Link
     * */
    open fun handlePMRLink(linkText: String): UUID {
        // Counts as user interaction even though it only looks up the call id for the link text.
        setUserInteraction(true)
        return scfMessageActionsViewModel.getPMRCallId(linkText)
    }

    /**
     * Setting up of the View Model along with supported Message Actions
     * */
    fun initializeMessageActionsVM(conversationId: UUID, isImcClosed: Boolean) {

        // The removal changes this instance's list permanently; a later call with false does not
        // add Forward back.
        if (isImcClosed) {
            supportedMessageActions.remove(MessageActionType.Forward)
        }
        // Builds the config from the current action list with copy and paste enabled; both
        // remaining ids are passed as NULL_UUID.
        val supportedMsgActionsConfig = MessageActionsConfig()
        supportedMsgActionsConfig.supportedActions = supportedMessageActions
        supportedMsgActionsConfig.canCopyAndPaste = true

        scfMessageActionsViewModel.initialize(
            conversationId,
            NULL_UUID,
            NULL_UUID,
            supportedMsgActionsConfig
        )
    }

    /**
     * Get the List of Message Actions according to the MessageType
     * */
    fun getMessageActions(messageId: UUID, isThreadMessage: Boolean): List<MessageAction> {
        // The second argument is always false here, and isThreadMessage is passed through as the
        // third.
        return scfMessageActionsViewModel.getMessageActions(
            messageId,
            false,
            isThreadMessage
        )
    }

    fun getMessageActionsEnabled(
        messageId: UUID,
        isInThreadView: Boolean,
        isCollapsedThreadAllowed: Boolean
    ): List<MessageAction> {
        // Example: collapsed threads allowed and not in thread view gives true, so the thread
        // toggle stays enabled; inside thread view it gives false and the filter below removes the
        // toggle.
        val shouldExpand = isCollapsedThreadAllowed && isInThreadView.not()
        val messageActions = getMessageActions(messageId, isInThreadView)
        // Only the first collapse or expand entry is changed, and the change is made in place on
        // the returned object before the list is filtered down to enabled actions.
        messageActions.firstOrNull {
            it.messageActionType == MessageActionType.CollapseThread ||
                it.messageActionType == MessageActionType.ExpandThread
        }?.isEnabled = shouldExpand

        return messageActions.filter { it.isEnabled }
    }

    /**
     * Toggles the pin of the message, shown as a banner if [showAsBanner]
     * */
    fun toggleMessagePin(messageId: UUID, showAsBanner: Boolean) {
        // Pins toggled here are always tagged with the LongPress source.
        setUserInteraction(true)
        scfMessageActionsViewModel.togglePin(
            messageId,
            showAsBanner,
            PinSourceType.LongPress
        )
    }

    /**
     * Does not set the interaction flag, unlike the user-triggered calls.
     */
    fun setLocalTranslation(messageId: UUID, translatedText: String, language: String) {
        scfMessageActionsViewModel.setLocalTranslation(messageId, translatedText, language)
    }

    fun canGoToMessage(
        conversationId: UUID,
        messageID: UUID,
        sourceMessageID: UUID
    ): Boolean {
        return scfMessageActionsViewModel.canGoToMessage(conversationId, messageID, sourceMessageID)
    }

    /**
     * If several pairs are posted before the main thread runs, observers receive only the last
     * one.
     */
    override fun onGoToMessageClicked(conversationId: UUID, messageId: UUID) {
        _onGoToMessageClicked.postValue(Pair(conversationId, messageId))
    }

    /**
     * Reminder errors reuse the action-failure dialog stream, taking the title and message from
     * the alert.
     */
    override fun onRemindersError(alertDetails: MessageAlert) {
        _messageActionFailure.postValue(DialogMessage(alertDetails.title, alertDetails.message))
    }

    /**
     * The source defaults to ActionButton when callers leave it out.
     */
    fun recordAdaptiveCardAction(
        actionType: CardActionType,
        cardActionType: CardActionSourceType = CardActionSourceType.ActionButton
    ) {
        setUserInteraction(true)
        scfMessageActionsViewModel.recordAdaptiveCardMessageAction(actionType, cardActionType)
    }

    fun getReminderMenuItems(messageId: UUID): List<ReminderMenuItem> {
        return scfMessageActionsViewModel.getReminderMenuItems(messageId)
    }

    /**
     * Deleting a reminder sends the Delete menu item through the same call that
     * sendRemindersTelemetry uses.
     */
    fun deleteReminder(messageId: UUID) {
        setUserInteraction(true)
        scfMessageActionsViewModel.setReminderFromMenuItem(
            messageId,
            ReminderMenuItemType.Delete
        )
    }

    /**
     * Forwards any chosen menu item type to setReminderFromMenuItem, the same call that
     * deleteReminder makes with Delete.
     */
    fun sendRemindersTelemetry(messageId: UUID, menuItemType: ReminderMenuItemType) {
        setUserInteraction(true)
        scfMessageActionsViewModel.setReminderFromMenuItem(messageId, menuItemType)
    }

    /**
     * True when the message's reminder menu contains an Edit item; an empty menu gives false.
     */
    fun reminderEntryHasNestedMenu(messageId: UUID): Boolean {
        return getReminderMenuItems(messageId).firstOrNull {
            it.menuItemType == ReminderMenuItemType.Edit
        } != null
    }

    /**
     * The cache is keyed by the message id string; a later call for the same id replaces the
     * stored JSON, and onCleared empties the cache.
     */
    fun setAdaptiveCardJson(messageId: String, jsonString: String) {
        adaptiveCardJson[messageId] = jsonString
    }

    /**
     * Returns null when no JSON was stored for that id.
     */
    fun getAdaptiveCardJson(messageId: String): String? = adaptiveCardJson[messageId]

    override fun onWhiteboardLinkClicked(clickActionInfo: WhiteboardHubClickLinkActionInfo) {
        _whiteboardLinkClickEvent.postValue(clickActionInfo)
    }

    /**
     * Counts as user interaction and forwards the message id, link and action to the shared
     * model's link handler.
     */
    fun onLinkedClicked(messageId: String, link: String, action: String = "") {
        setUserInteraction(true)
        scfMessageActionsViewModel.onLinkClicked(messageId, link, action)
    }
}
