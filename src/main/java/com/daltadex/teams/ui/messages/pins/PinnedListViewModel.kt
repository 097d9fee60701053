/*
 * Bridges an underlying pinned-list model to state flows for the UI. It registers itself as that
 * model's callback when constructed and unregisters in onCleared. initialize passes the
 * conversation to the model, sends access telemetry, requests the first page and seeds the list
 * flow. Each later list update replaces the flow value, and while the model reports more pins it
 * requests the next page, so paging continues until none remain. Errors are held in their own flow
 * until clearErrorAlert resets it to null.
 */
package com.daltadex.teams.ui.messages.pins

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PinSourceType
import com.daltadex.scf.commonhead.models.PinnedList
import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModel
import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

open class PinnedListViewModel(private val ucfPinnedListViewModel: IPinnedListViewModel) : ViewModel(),
    IPinnedListViewModelCallback {

    private val _pinnedList = MutableStateFlow(PinnedList())
    val pinnedList: StateFlow<PinnedList> = _pinnedList
    private val _errorAlert = MutableStateFlow<MessageAlert?>(null)
    val errorAlert: StateFlow<MessageAlert?> = _errorAlert

    init {
        ucfPinnedListViewModel.register(this)
    }

    open fun initialize(conversationId: UUID) {
        ucfPinnedListViewModel.initialize(conversationId)
        ucfPinnedListViewModel.sendPinListAccessedTelemetry()

        // load first page
        ucfPinnedListViewModel.loadMorePins()
        // Reads whatever list the model holds right after the page request. Later pages arrive
        // through onPinnedListUpdated.
        _pinnedList.update { ucfPinnedListViewModel.getPinnedList() }
    }

    fun sendPinnedItemClickedTelemetry() {
        ucfPinnedListViewModel.sendPinnedItemClickedTelemetry()
    }

    fun unpinMessages(messageIds: List<UUID>) {
        // When the current list disallows unpinning, the request is dropped with no error
        // reported.
        if (pinnedList.value.canUnpinMessages) {
            ucfPinnedListViewModel.unpinMessages(messageIds, PinSourceType.List)
        }
    }

    open fun hasPinnedMessages(): Boolean = ucfPinnedListViewModel.hasPinnedMessages()

    // IPinnedListViewModelCallback

    override fun onPinnedListUpdated(list: PinnedList, hasMorePins: Boolean) {
        TeamsLogger.debug(
            "MessagePins",
            "Received list of ${list.pinnedItems.size} pinned messages. hasMorePins=$hasMorePins"
        )
        _pinnedList.update { list }
        if (hasMorePins) {
            ucfPinnedListViewModel.loadMorePins()
        }
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _errorAlert.update { alert }
    }

    fun clearErrorAlert() = _errorAlert.update { null }

    // ViewModel

    override fun onCleared() {
        ucfPinnedListViewModel.unregister()
    }
}
