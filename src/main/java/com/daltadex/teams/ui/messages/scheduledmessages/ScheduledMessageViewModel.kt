/*
 * Keeps a local copy of scheduled messages in step with a shared scheduled-messages model and
 * exposes the upcoming ones as a StateFlow. On creation it registers as that model's callback and
 * requests the messages. Each change set then arrives through onScheduledMessagesChanged and is
 * merged on an IO coroutine. User actions go to the shared model, and send-now or delete also drop
 * the row locally at once. onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ScheduledMessage
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction
import com.daltadex.scf.commonhead.models.ScheduledMessageRowType
import com.daltadex.scf.commonhead.models.ScheduledMessagesChanges
import com.daltadex.scf.commonhead.viewmodels.IScheduledMessagesViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduledMessagesViewModelCallback
import com.daltadex.teams.appshared.utils.WbxResult
import java.time.ZonedDateTime
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ScheduledMessageViewModel(
    private val ucfScheduledMessagesViewModel: IScheduledMessagesViewModel
) : ViewModel(), IScheduledMessagesViewModelCallback {

    private val _scheduleMessagesState =
        MutableStateFlow<WbxResult<List<ScheduledMessage>>>(
            WbxResult.Loading()
        )
    private val currentScheduledMessages =
        Collections.synchronizedList(mutableListOf<ScheduledMessage>())

    init {
        ucfScheduledMessagesViewModel.register(this)
        ucfScheduledMessagesViewModel.getScheduledMessages()
    }

    /**
     * Stays Loading until the first change set is merged.
     */
    var scheduleMessagesState: StateFlow<WbxResult<List<ScheduledMessage>>> = _scheduleMessagesState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        WbxResult.Loading()
    )

    override fun onScheduledMessagesChanged(changes: ScheduledMessagesChanges) {
        super.onScheduledMessagesChanged(changes)
        viewModelScope.launch(Dispatchers.IO) {
            syncScheduledMessages(changes = changes)
        }
    }

    /**
     * Applies removed, then updated, then added. An update whose id is not in the list is ignored,
     * and added rows are appended with no duplicate check. The list is then sorted by
     * scheduledTime, so times 9, 7, 8 become 7, 8, 9.
     */
    @Synchronized
    private fun syncScheduledMessages(changes: ScheduledMessagesChanges) {
        // Delete
        currentScheduledMessages.removeAll(changes.removed)
        // Update
        val updatedMessages = changes.updated
        for (message in updatedMessages) {
            val index: Int = currentScheduledMessages.indexOfFirst { it.id == message.id }
            if (index >= 0) {
                currentScheduledMessages[index] = message
            }
        }
        // Add
        currentScheduledMessages.addAll(changes.added)
        // Sort List
        if (currentScheduledMessages.size > 1) {
            currentScheduledMessages.sortBy { it.scheduledTime }
        }
        // Only UPCOMING scheduled messages to be shown
        updateCurrentScheduledMessagesList(currentScheduledMessages)
    }

    /**
     * Publishes a filtered copy, so collectors never hold the shared mutable list; an empty result
     * still emits Success, not Loading.
     */
    private fun updateCurrentScheduledMessagesList(updatedList: List<ScheduledMessage>) {
        val list = updatedList.filter {
            it.rowType == ScheduledMessageRowType.UpcomingScheduledMessage
        }
        _scheduleMessagesState.value = WbxResult.Success(list)
    }

    fun onScheduledMessageAction(
        scheduledMessageId: UUID,
        scheduledMessageAction: ScheduledMessageRowAction,
        selectedTime: ZonedDateTime? = null
    ) {
        when (scheduledMessageAction) {
            ScheduledMessageRowAction.SendNow,
            ScheduledMessageRowAction.Delete -> {
                ucfScheduledMessagesViewModel.moreButtonAction(
                    scheduledMessageId,
                    scheduledMessageAction
                )
                // The row is removed without waiting for the shared model to confirm. A later
                // change set that lists it as removed then finds nothing to remove.
                synchronized(this) {
                    currentScheduledMessages.removeIf { it.id == scheduledMessageId }
                    updateCurrentScheduledMessagesList(currentScheduledMessages)
                }
            }
            ScheduledMessageRowAction.Reschedule -> {
                // A Reschedule without selectedTime does nothing. The time is sent as epoch
                // milliseconds, and the local list changes only when a change set arrives.
                selectedTime?.let {
                    ucfScheduledMessagesViewModel.updateScheduledMessageTime(
                        scheduledMessageId,
                        it.toInstant().toEpochMilli()
                    )
                }
            }
        }
    }

    override fun onCleared() {
        ucfScheduledMessagesViewModel.unregister()
        super.onCleared()
    }

}
