/*
 * Bridges a shared lobby participant list view model to Android LiveData by registering itself as
 * its callback on construction and unregistering in onCleared. Callers pass a call id string to
 * initialize, which is converted to a UUID and forwarded, and the query methods pass straight
 * through. The UI fills selectedParticipantIds, and admit or remove sends that selection and
 * empties it. Callback events become typed change pairs, count updates and one-shot failure alerts
 * for observers.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.LobbyGroupAnnotation
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class LobbyParticipantListViewModel(private val scfLobbyParticipantListViewModel: ILobbyParticipantListViewModel) :
    ViewModel(), ILobbyParticipantListViewModelCallback {

    /**
     * Tags each lobbyParticipantChangedLiveData value: ENTIRE_LIST_CHANGED carries
     * LobbyParticipantListGroup items and the other kinds carry LobbyParticipantListItemsChange
     * items, so observers must cast the List<Any> according to this tag.
     */
    enum class LobbyParticipantChangedType {
        ITEM_ADDED, ITEM_REMOVED, ITEM_CHANGED, ENTIRE_LIST_CHANGED
    }

    val participantCountLiveData = MutableLiveData<Int>()

    /**
     * Being a set, selecting the same id twice sends it only once; admitParticipants and
     * removeParticipants both consume and empty it.
     */
    val selectedParticipantIds = mutableSetOf<UUID>()

    val lobbyParticipantChangedLiveData =
        MutableLiveData<Pair<LobbyParticipantChangedType, List<Any>>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Unlike MutableLiveData.postValue, which keeps only the last value set before the main thread
     * runs, each post here queues its own runnable, so an ITEM_ADDED followed quickly by an
     * ITEM_REMOVED are not merged into one.
     */
    private fun postLobbyChange(change: Pair<LobbyParticipantChangedType, List<Any>>) {
        mainHandler.post { lobbyParticipantChangedLiveData.value = change }
    }
    val onActionFailedLiveEvent = SingleLiveEvent<MessageAlert>()

    /**
     * Pairs with unregister in onCleared so callbacks stop once this ViewModel is cleared.
     */
    init {
        scfLobbyParticipantListViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfLobbyParticipantListViewModel.unregister()
    }

    fun initialize(callId: String) {
        scfLobbyParticipantListViewModel.initialize(callId.toUuid())
    }

    open fun getLobbyParticipantGroups(): List<LobbyParticipantListGroup> {
        return scfLobbyParticipantListViewModel.getLobbyParticipantListGroups()
    }

    open fun getLobbyParticipantCount(): Int {
        return scfLobbyParticipantListViewModel.getLobbyParticipantCount()
    }

    fun getLobbyGroupAnnotations(): List<LobbyGroupAnnotation> {
        return scfLobbyParticipantListViewModel.getLobbyGroupAnnotations()
    }

    fun admitParticipants() {
        if (selectedParticipantIds.isNotEmpty()) {
            // toList snapshots the set before clear runs. For example, a selection {a, b} sends
            // [a, b] and leaves the set empty, so a second call does nothing.
            scfLobbyParticipantListViewModel.admitWaitingParticipants(selectedParticipantIds.toList())
            selectedParticipantIds.clear()
        }
    }

    fun removeParticipants() {
        if (selectedParticipantIds.isNotEmpty()) {
            scfLobbyParticipantListViewModel.removeWaitingParticipants(selectedParticipantIds.toList())
            selectedParticipantIds.clear()
        }
    }

    override fun onEntireLobbyListChanged(entireList: List<LobbyParticipantListGroup>) {
        TeamsLogger.debug("LobbyParticipantList", "entireList size: ${entireList.size}")
        // Callbacks may arrive on any thread. Each change is queued on the main thread in order,
        // so observers receive every one.
        postLobbyChange(Pair(LobbyParticipantChangedType.ENTIRE_LIST_CHANGED, entireList))
    }

    override fun onLobbyListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        TeamsLogger.debug("LobbyParticipantList", "added size: ${changes.size}")
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_ADDED, changes))
    }

    override fun onLobbyListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        TeamsLogger.debug("LobbyParticipantList", "removed size: ${changes.size}")
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_REMOVED, changes))
    }

    override fun onLobbyListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        postLobbyChange(Pair(LobbyParticipantChangedType.ITEM_CHANGED, changes))
    }

    override fun onLobbyParticipantCountChanged(currentParticipantCount: Int) {
        // postValue may skip intermediate values: counts 3 then 4 posted in quick succession can
        // reach observers only as 4.
        participantCountLiveData.postValue(currentParticipantCount)
    }

    override fun onLobbyActionFailed(errorTitle: String, errorDescription: String, uniqueId: String) {
        // Only the title and description are carried into the alert, which SingleLiveEvent
        // delivers once, from any calling thread.
        val alert = MessageAlert().apply {
            title = errorTitle
            message = errorDescription
        }
        onActionFailedLiveEvent.postValue(alert)
    }
}
