/*
 * Keeps the message highlights screen state in step with a shared highlights view model, which it
 * registers with on creation and unregisters from when cleared. Highlights flow in through
 * fetchMessageHighlights and the onNewHighlightsAvailable and onHighlightsChanged callbacks, and
 * each path filters them against a local set of ids the user has read or hidden. Screen actions
 * act on selectedSummaryItem, so updateSelectedHighlight must run before the mark-read, feedback,
 * hide and most telemetry calls. Compose state properties expose the list, the selected item, the
 * banner flag and the feedback options to the UI.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageHighlight
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlinx.coroutines.launch
import java.util.UUID

class MessageHighlightsViewModel(
    private val ucfMessageHighlightsViewModel: IMessageHighlightsViewModel,
    private val avatarViewModel: AvatarViewModel,
) : ViewModel(), IMessageHighlightsViewModelCallback, LifecycleObserver {

    /**
     * Compose state, so every reassignment triggers recomposition; the code always assigns a new
     * list and never mutates one in place.
     */
    var messageHighlights: List<MessageHighlight> by mutableStateOf(listOf())
        private set

    /**
     * Drives the banner logic in syncDataAndState; only changed through
     * setAreNewHighlightsAvailable so repeated identical values do nothing.
     */
    private var areNewHighlightsAvailable = false
    /**
     * Initial selection built at construction with random ids and index 0; any selected-item
     * method called before updateSelectedHighlight sends these values to the shared view model.
     */
    private val emptyMessageHighlightSummaryItem = MessageHighlightSummaryItem(
        MutableLiveData<Avatar>(),
        "",
        "",
        "",
        "",
        "",
        SignalType.Unknown,
        0,
        "",
        false,
        false,
        UUID.randomUUID(),
        UUID.randomUUID(),
        UUID.randomUUID(),
        0
    )
    var selectedSummaryItem: MessageHighlightSummaryItem by mutableStateOf(emptyMessageHighlightSummaryItem)
        private set

    var showNewHighlightBanner: Boolean by mutableStateOf(false)
        private set

    /**
     * Set from outside; while false both incoming callbacks are ignored entirely, so updates
     * arriving off screen are dropped rather than queued.
     */
    var isOnScreen = false

    var negativeFeedbackReasons: List<FeedbackReason> by mutableStateOf(listOf())
    /**
     * Reset to -1 each time negative feedback reasons are loaded, matching its initial value.
     */
    var selectedOptionIndex: Int by mutableStateOf(-1)
    /**
     * Ids the user has read or hidden in this session; entries are only added, never removed, so a
     * highlight stays filtered out for the life of this instance even if the shared view model
     * sends it again.
     */
    private val readHighlightsIds = mutableSetOf<UUID>()

    init {
        // Registration lets the shared view model call onNewHighlightsAvailable and
        // onHighlightsChanged on this instance; onCleared undoes it.
        ucfMessageHighlightsViewModel.register(this)
        TeamsLogger.debug(TAG, "initialize: Register message highlights viewmodel")
    }

    override fun onCleared() {
        super<ViewModel>.onCleared()
        ucfMessageHighlightsViewModel.unregister()
        TeamsLogger.debug(TAG, "onCleared: Unregister and destroy message highlights viewmodel")
    }

    fun messageHighlightBrickletClicked() {
        messageHighlightsBrickletClickedTelemetry()
        TeamsLogger.debug(TAG, "MessageHighlights Bricklet clicked telemetry sent!")
    }

    /**
     * Clearing the availability flag first also hides the banner through syncDataAndState when the
     * flag was true.
     */
    fun fetchMessageHighlights() {
        setAreNewHighlightsAvailable(false)
        viewModelScope.launch {
            val fetchedMessageHighlights = ucfMessageHighlightsViewModel.getMessageHighlights()
            // Filtering happens when the result arrives, so ids marked read while the fetch was
            // running are still excluded.
            messageHighlights = filterReadHighlights(fetchedMessageHighlights)
            TeamsLogger.debug("MessageHighlightViewModel", "MessageHighlights Fetched!")
        }
    }

    /**
     * Chooses title and avatar from the space title: with a blank title (for example "  ") the
     * contact name and the contact's small avatar are used, otherwise the space title and the
     * conversation avatar looked up by the conversation id string.
     */
    fun createBricklet(messageHighlight: MessageHighlight, index: Int): MessageHighlightBricklet {
        val conversationId = messageHighlight.convHighlight.conversationId
        val messageId = messageHighlight.messageDetails.messageId
        val messageHighlightBrickletTitle = if (messageHighlight.convHighlight.spaceTitle.isBlank()) {
            messageHighlight.messageDetails.contactName
        } else {
            messageHighlight.convHighlight.spaceTitle
        }

        val avatarObject = if (messageHighlight.convHighlight.spaceTitle.isBlank()) {
            avatarViewModel.getContactAvatarByUuid(messageHighlight.messageDetails.contactId, ImageSize.Small)
        } else {
            avatarViewModel.getConversationAvatar(messageHighlight.convHighlight.conversationId.toString())
        }

        return MessageHighlightBricklet(
            messageHighlightBrickletTitle,
            avatarObject,
            conversationId,
            messageId,
            index
        )
    }

    /**
     * Unlike createBricklet, always uses the contact avatar and keeps the space title as is,
     * passing isSpaceTitleBlank so the item can decide what to show.
     */
    fun createSummaryItem(messageHighlight: MessageHighlight, index: Int): MessageHighlightSummaryItem {
        val isSpaceTitleBlank = messageHighlight.convHighlight.spaceTitle.isBlank()
        return MessageHighlightSummaryItem(
            avatarViewModel.getContactAvatarByUuid(messageHighlight.messageDetails.contactId, ImageSize.Small),
            messageHighlight.convHighlight.spaceTitle,
            messageHighlight.messageDetails.contactName,
            messageHighlight.messageDetails.contactId.toString(),
            messageHighlight.messageDetails.publishedTimeLabel,
            messageHighlight.signalInfo.name,
            messageHighlight.signalInfo.signalType,
            messageHighlight.signalInfo.otherSignals.size,
            messageHighlight.messageDetails.messageText,
            isSpaceTitleBlank,
            messageHighlight.convHighlight.isRead,
            messageHighlight.convHighlight.conversationId,
            messageHighlight.messageDetails.messageId,
            messageHighlight.highlightId,
            index
        )
    }

    fun updateSelectedHighlight(selectedSummaryItem: MessageHighlightSummaryItem) {
        this.selectedSummaryItem = selectedSummaryItem
    }

    /**
     * Updates the local list first so the item disappears at once, then reports the read with the
     * item's index and the "summary" source.
     */
    fun markSelectedHighlightAsRead() {
        readHighlightsIds.add(selectedSummaryItem.highlightId)
        messageHighlights = filterReadHighlights(messageHighlights)

        ucfMessageHighlightsViewModel.markConversationRead(
            selectedSummaryItem.highlightId,
            selectedSummaryItem.conversationId,
            selectedSummaryItem.index,
            "summary"
        )
        TeamsLogger.debug(TAG, "Mark as read called on highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Only hides the highlight locally; nothing is sent to the shared view model here.
     */
    fun markHighlightAsRead(highlightId: UUID) {
        readHighlightsIds.add(highlightId)
        messageHighlights = filterReadHighlights(messageHighlights)
    }

    /**
     * Drops highlights that are read either on the incoming data or in the local set.
     */
    private fun filterReadHighlights(messageHighlights: List<MessageHighlight>) =
        messageHighlights.filter { !it.convHighlight.isRead && !readHighlightsIds.contains(it.highlightId) }

    /**
     * Checks only the local set, so a highlight whose incoming isRead is true still passes.
     */
    private fun filterLocalReadHighlights(messageHighlights: List<MessageHighlight>) =
        messageHighlights.filter { !readHighlightsIds.contains(it.highlightId) }

    fun sendPositiveFeedback() {
        ucfMessageHighlightsViewModel.sendPositiveEvent(selectedSummaryItem.highlightId, selectedSummaryItem.index)
        TeamsLogger.debug(TAG, "Positive feedback telemetry sent for highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Must follow updateSelectedHighlight, since the reasons are requested for the selected
     * highlight's id.
     */
    fun updateNegativeFeedbackReasons() {
        TeamsLogger.debug(TAG, "Fetch negative feedback options for highlightId: " + selectedSummaryItem.highlightId)
        val feedbackReasonList = ucfMessageHighlightsViewModel.getNegativeFeedbackReasons(selectedSummaryItem.highlightId)
        negativeFeedbackReasons = feedbackReasonList
        selectedOptionIndex = -1
    }

    fun sendNegativeFeedback(selectedOptions: List<FeedbackReason>) {
        ucfMessageHighlightsViewModel.sendNegativeEvent(
            selectedSummaryItem.highlightId,
            selectedOptions,
            selectedSummaryItem.index,
            "summary"
        )
        TeamsLogger.debug(TAG, "Negative feedback sent for highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Adds only the selected highlight's id to the local set, so other highlights from the same
     * conversation remain in the list until new data leaves them out.
     */
    fun hideSelectedSpace() {
        ucfMessageHighlightsViewModel.postSpacePriorityAction(selectedSummaryItem.highlightId)
        readHighlightsIds.add(selectedSummaryItem.highlightId)
        messageHighlights = filterReadHighlights(messageHighlights)
        hideSpaceTelemetry()
    }

    /**
     * Fetch and telemetry are independent; the fetch also clears the new-highlights flag and so
     * the banner.
     */
    fun onRefreshHighlightBadgeClicked() {
        fetchMessageHighlights()
        refreshButtonClickedTelemetry()
    }

    /**
     * Acts only on a real change, which also ends the loop where syncDataAndState calls
     * fetchMessageHighlights, which sets the flag back to false.
     */
    private fun setAreNewHighlightsAvailable(value: Boolean) {
        if (areNewHighlightsAvailable != value) {
            areNewHighlightsAvailable = value
            syncDataAndState()
        }
    }

    /**
     * Three cases: new data with an empty list fetches right away, new data with a shown list
     * raises the banner and reports it, and no new data hides the banner.
     */
    private fun syncDataAndState() {
        if (areNewHighlightsAvailable && messageHighlights.isEmpty()) {
            fetchMessageHighlights()
        } else if (areNewHighlightsAvailable && messageHighlights.isNotEmpty()) {
            showNewHighlightBanner = true
            showRefreshBadgeTelemetry()
        } else {
            showNewHighlightBanner = false
        }
    }

    /**
     * Replaces matching highlights in place and keeps the current order; changed highlights whose
     * ids are not already shown are left out. Example: current [A, B] and new [B', C] give [A,
     * B'].
     */
    private fun updateExistingHighlightsFromNewHighlights(
        newHighlights: List<MessageHighlight>
    ) {
        val updatedHighlights = mutableListOf<MessageHighlight>()
        val newHighlightMap = newHighlights.associateBy { it.highlightId }

        for (oldHighlight in messageHighlights) {
            val newHighlight = newHighlightMap[oldHighlight.highlightId]
            if (newHighlight != null) {
                updatedHighlights.add(newHighlight) // Replace old with new
            } else {
                updatedHighlights.add(oldHighlight) // Keep old if not updated
            }
        }

        messageHighlights = updatedHighlights.toMutableList()
    }

    /**
     * The super call runs the interface's own handling before the local flag is set.
     */
    override fun onNewHighlightsAvailable() {
        if (isOnScreen) {
            super.onNewHighlightsAvailable()
            setAreNewHighlightsAvailable(true)
        }
    }

    /**
     * An empty list takes the changed highlights as the whole list, filtered by both read sources.
     * A non-empty list only has existing entries swapped for changed versions, filtered by the
     * local set alone, so a changed entry now marked read on the incoming data still replaces its
     * old version.
     */
    override fun onHighlightsChanged(changedMessageHighlights: List<MessageHighlight>) {
        if (isOnScreen) {
            super.onHighlightsChanged(changedMessageHighlights)
            val newMessageHighlights = filterReadHighlights(changedMessageHighlights)
            if (messageHighlights.isEmpty()) {
                messageHighlights = newMessageHighlights
            } else {
                // Discard any changed highlights that have been marked as read locally, so they
                // are not added back to the messageHighlights list. Existing highlights are
                // replaced with their changed versions instead.
                updateExistingHighlightsFromNewHighlights(
                    filterLocalReadHighlights(changedMessageHighlights)
                )
            }
        }
    }

    private fun messageHighlightsBrickletClickedTelemetry() {
        ucfMessageHighlightsViewModel.sendBrickletClickedEvent()
        TeamsLogger.debug(TAG, "#2 Telemetry for bricklet click called.")
    }

    fun highlightClickedTelemetry(highlightId: UUID, index: Int) {
        ucfMessageHighlightsViewModel.sendSingleClickEvent(highlightId, index, "summary")
        TeamsLogger.debug(TAG, "#3 Highlight clicked telemetry for highlightId: " + highlightId)
    }

    fun highlightReplyClickedTelemetry() {
        ucfMessageHighlightsViewModel.sendReplyEvent(selectedSummaryItem.highlightId, selectedSummaryItem.index, "summary")
        TeamsLogger.debug(TAG, "#4 Reply clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    fun inSpaceInteractionTelemetry(highlightId: UUID, index: Int, interactionType: String) {
        ucfMessageHighlightsViewModel.sendInSpaceInteractionEvent(highlightId, index, interactionType)
        TeamsLogger.debug(TAG, "#11 in-space interaction telemetry for highlightId: " + highlightId + " \n interaction type: " + interactionType)
    }

    /**
     * Shared by the five long-press methods below; sends the selected item's id and index with the
     * action's metric_name.
     */
    private fun longPressItemClickedTelemetry(action: LongPressMenuAction) {
        ucfMessageHighlightsViewModel.sendMenuInteractionEvent(selectedSummaryItem.highlightId, selectedSummaryItem.index, action.metric_name)
    }

    fun longPressReplyClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.REPLY)
        TeamsLogger.debug(TAG, "#13.1 Long press menu button for reply clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    fun longPressPositiveFeedbackClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.POSITIVE)
        TeamsLogger.debug(TAG, "#13.2 Long press menu button for positive feedback clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    fun longPressNegativeFeedbackClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.NEGATIVE)
        TeamsLogger.debug(TAG, "#13.3 Long press menu button for negative feedback clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    fun longPressHideSpaceClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.HIDE)
        TeamsLogger.debug(TAG, "#13.4 Long press menu button for hide space clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    fun longPressMarkAsReadClickedTelemetry() {
        longPressItemClickedTelemetry(LongPressMenuAction.MARKREAD)
        TeamsLogger.debug(TAG, "#13.5 Long press menu button for mark as read clicked telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Sends only telemetry; the list and local set are changed by markSelectedHighlightAsRead or
     * markHighlightAsRead.
     */
    fun highlightMarkedAsReadTelemetry() {
        ucfMessageHighlightsViewModel.sendMarkReadEvent(selectedSummaryItem.highlightId, selectedSummaryItem.index, "summary")
        TeamsLogger.debug(TAG, "#14 Mark as read telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Reports a reply from the summary source with the fixed "reply" interaction name.
     */
    fun messageInteractionReplyTelemetry() {
        ucfMessageHighlightsViewModel.sendMessageInteractionEvent(
            selectedSummaryItem.highlightId,
            selectedSummaryItem.index,
            "summary",
            "reply"
        )
        TeamsLogger.debug(TAG, "#15 Reply telemetry for highlightId: " + selectedSummaryItem.highlightId)
    }

    private fun refreshButtonClickedTelemetry() {
        ucfMessageHighlightsViewModel.sendRefreshClickedEvent()
        TeamsLogger.debug(TAG, "#16 Refresh highlights telemetry called.")
    }

    fun exitMessageHighlightsTelemetry() {
        ucfMessageHighlightsViewModel.sendExitEvent()
        TeamsLogger.debug(TAG, "Exit event telemetry called.")
    }

    /**
     * Called from hideSelectedSpace after the local set is updated, using the same selected item.
     */
    private fun hideSpaceTelemetry() {
        ucfMessageHighlightsViewModel.sendFeedbackDoNotShowSpaceNameEvent(
            selectedSummaryItem.highlightId, selectedSummaryItem.index
        )
        TeamsLogger.debug(TAG, "#20 Hide space telemetry called for highlightId: " + selectedSummaryItem.highlightId)
    }

    /**
     * Called only from syncDataAndState when the banner is raised.
     */
    private fun showRefreshBadgeTelemetry() {
        ucfMessageHighlightsViewModel.sendNewHighlightsAvailable()
    }

    private companion object {
        private const val TAG = "MessageHighlightsViewModel"
    }
}
