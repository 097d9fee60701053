/*
 * Bridges a shared whiteboards view model to Android UI state for one conversation. It registers
 * itself as that model's callback on construction and unregisters when cleared. Requests such as
 * fetch, create, delete and metrics pass straight through. Add, change and remove callbacks merge
 * into a local list keyed by channel URL under a lock on this object, then post a read-only copy
 * to LiveData.
 */
package com.daltadex.teams.ui.whiteboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.scf.commonhead.models.WhiteboardAction
import com.daltadex.scf.commonhead.models.WhiteboardFilter
import com.daltadex.scf.commonhead.models.WhiteboardSortOrder
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger

open class WhiteboardsViewModel(private val conversationId: String, private val scfWhiteboardsViewModel: IWhiteboardsViewModel) : ViewModel(), IWhiteboardsCallback {

    private val whiteboardsLiveData = MutableLiveData<List<Whiteboard>>()

    /**
     * Only touched inside synchronized(this); onWhiteboardsUpdated replaces it with a new list
     * rather than editing it in place.
     */
    private var scfWhiteBoards: MutableList<Whiteboard> = mutableListOf()

    // current selected whiteboard
    var selectedWhiteboard: Whiteboard? = null

    init {
        // Registration precedes initialize, so any callback that initialize triggers already finds
        // this object registered.
        scfWhiteboardsViewModel.register(this)
        scfWhiteboardsViewModel.initialize(conversationId)
    }

    override fun onCleared() {
        scfWhiteboardsViewModel.unregister()
    }

    open val whiteboardList: LiveData<List<Whiteboard>>
        get() = whiteboardsLiveData

    /**
     * fetch the whiteboards
     */
    open fun fetchWhiteboards() {
        // No result is returned here; whiteboardList changes only when a callback reaches
        // postData.
        scfWhiteboardsViewModel.getWhiteboards(WhiteboardFilter.Whiteboard, WhiteboardSortOrder.RecentlyModified)
    }

    /**
     * send whiteboard action metrics
     */
    open fun sendWhiteboardActionMetrics(sessionId: String, action: WhiteboardAction, extraValue: String = "") {
        scfWhiteboardsViewModel.sendWhiteboardActionMetrics(sessionId, action, extraValue)
    }

    /**
     * create a whiteboard in the conversation, from the snapshot when one is given
     */
    open fun createWhiteboard(sessionId: String, conversationId: String, snapshot: Image?) {
        scfWhiteboardsViewModel.createWhiteboard(sessionId, conversationId, snapshot)
    }

    /**
     * delete the whiteboard
     */
    open fun deleteWhiteboard(channelUrl: String) {
        scfWhiteboardsViewModel.deleteWhiteboard(channelUrl)
        // No session id is available here, so NULL_UUID is sent; the metric goes out right after
        // the request, whatever its outcome.
        scfWhiteboardsViewModel.sendWhiteboardActionMetrics(NULL_UUID.toString(), WhiteboardAction.DeleteWhiteboard, "")
    }

    // region IWhiteboardsCallback
    override fun onWhiteboardAdded(whiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardAdded")
        onWhiteboardsUpdated(whiteboards)
    }

    override fun onWhiteboardChanged(changedWhiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardChanged")
        onWhiteboardsUpdated(changedWhiteboards)
    }

    override fun onWhiteboardRemoved(removedWhiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardRemoved")
        synchronized(this) {
            // remove the deleted ones
            val removedUrlList = removedWhiteboards.map { it.channelUrl }
            // URLs missing from the list are ignored, and an empty removal still posts an
            // unchanged copy.
            scfWhiteBoards.removeAll { it.channelUrl in removedUrlList }
            postData()
        }
    }

    override fun onActionFailed(action: WhiteboardAction, channelUrl: String, message: String) {
        TeamsLogger.debug("WhiteBoard", "onActionFailed")
    }
    //endregion

    private fun onWhiteboardsUpdated(updatedWhiteboards: List<Whiteboard>) {
        synchronized(this) {
            // remove the updated ones & add all
            val updatedUrlList = updatedWhiteboards.map { it.channelUrl }
            // Stale copies are dropped first so the incoming versions replace them.
            scfWhiteBoards.removeAll { it.channelUrl in updatedUrlList }
            // Sorted newest lastActiveTime first, ties by newer createdTime; distinctBy keeps the
            // first occurrence, so duplicate URLs in one update keep the more recent
            // (lastActiveTime 9 beats 5).
            scfWhiteBoards = (scfWhiteBoards + updatedWhiteboards).sortedWith(
                    compareByDescending<Whiteboard> {
                        it.lastActiveTime
                    }.thenByDescending {
                        it.createdTime
                    }
            ).let {
                (it.distinctBy { whiteboard ->
                    whiteboard.channelUrl
                }).toMutableList()
            }
            postData()
        }
    }


    private fun postData() {
        // Observers get a snapshot, so later edits to scfWhiteBoards cannot alter a value already
        // posted; postValue may run off the main thread, and several posts before delivery yield
        // only the last.
        val listCopy = scfWhiteBoards.toList()
        whiteboardsLiveData.postValue(listCopy)
    }

}
