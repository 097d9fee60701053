/*
 * Adapts a shared whiteboard source model into Compose state for an in-call whiteboard list. It
 * registers itself as that model's callback on construction and forwards initialize, list-fetch
 * and snapshot requests to it. Callbacks then rebuild or edit the `whiteboards` snapshot list and
 * set the list view status. The first display configuration starts a full fetch, later ones are
 * forwarded as display updates, and the last one is kept so a retry can fetch again. Each entry
 * wraps an item with its latest thumbnail result and a random indication value; changing that
 * value changes the entry's key so the UI redraws it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.SourceViewInitParas
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData
import com.daltadex.scf.commonhead.models.WhiteboardItem
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult
import com.daltadex.scf.commonhead.models.WhiteboardItemType
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult
import com.daltadex.scf.commonhead.models.WhiteboardsViewType
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class WhiteboardSourceViewModel(
    private val scfWhiteboardSourceViewModel: IWhiteboardSourceViewModel
) : ViewModel(),
    IWhiteboardSourceViewModelCallback {

    /**
     * Lets initialize reach the wrapped model at most once, until onCleared resets it.
     */
    private var isInitialized: Boolean = false
    /**
     * Stays null until the first display configuration arrives; it decides between a fetch and an
     * update, and tryFetchWhiteboardListAgain reuses it.
     */
    private var lastFetchConfiguration: WhiteboardFetchConfiguration? = null
    /**
     * Starts as Loading; onWhiteboardListUpdated maps each result type onto it, while
     * setWhiteboardListStatus accepts only List or Grid.
     */
    val whiteboardListViewStatus = mutableStateOf(
        WhiteboardListViewStatus.Loading
    )

    /**
     * Pairs an item with its last thumbnail result and a flag set once a snapshot is requested; as
     * a data class, its equality compares only these three constructor properties.
     */
    data class WhiteboardItemEx(
        var item: WhiteboardItem,
        var thumbnailUpdateInfo: WhiteboardItemThumnailUpdateResult,
        var hasFetchSnapShort: Boolean = false
    ) {
        // Held in Compose state, so reading key during composition subscribes to changes of this
        // value.
        private val uiUpdatedIndicationState = mutableStateOf(0)
        var uiUpdatedIndication: Int
            get() = uiUpdatedIndicationState.value
            set(value) {
                uiUpdatedIndicationState.value = value
            }

        // A new random value changes the key so the UI picks up the change
        fun updateItem() {
            uiUpdatedIndication = (0..1000000).random()
        }

        // Joins the board id and the indication, e.g. board "b1" with indication 42 gives "b1_42";
        // each updateItem call changes the key.
        val key: String
            get() = item.identityData.boardId + "_" + uiUpdatedIndication
    }

    /**
     * Cleared and refilled on full list updates and edited in place by the item callbacks; as a
     * snapshot list, each change notifies Compose readers.
     */
    var whiteboards: SnapshotStateList<WhiteboardItemEx> = mutableStateListOf()
    /**
     * Keeps the full result as received, including items of other types that are left out of
     * whiteboards.
     */
    val whiteboardsUpdateResult = mutableStateOf(WhiteboardsUpdateResult())

    init {
        TeamsLogger.info("WhiteBoard", "init ... , this:${hashCode()}")
        // Registered as the callback here at construction; onCleared unregisters it.
        scfWhiteboardSourceViewModel.register(this)
    }

    fun initialize(initParas: SourceViewInitParas) {
        // Repeated calls are ignored until onCleared clears the flag.
        if (isInitialized) return
        isInitialized = true

        TeamsLogger.info(
            "WhiteBoard",
            "initParas.callId:${initParas.callId}, initParas.type:${initParas.type}, this:${hashCode()}"
        )
        scfWhiteboardSourceViewModel.initialize(initParas)
    }

    override fun onCleared() {
        TeamsLogger.info("WhiteBoard", "onCleared ... this:${hashCode()}")
        scfWhiteboardSourceViewModel.unregister()

        isInitialized = false
        // Clearing the stored configuration means a retry does nothing until a new configuration
        // is supplied.
        lastFetchConfiguration = null
    }

    fun updateDisplayConfiguration(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        // The first call fetches the whole list; every later call only forwards the configuration
        // as a display update.
        if (lastFetchConfiguration == null) {
            TeamsLogger.info("WhiteBoard", "fetchWhiteboardsList, this:${hashCode()}")
            fetchWhiteboardsList(configuration)
        } else {
            TeamsLogger.info("WhiteBoard", "updateDisplayConfiguration, this:${hashCode()}")

            scfWhiteboardSourceViewModel.updateDisplayConfiguration(configuration)
        }

        lastFetchConfiguration = configuration
    }

    private fun fetchWhiteboardsList(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        scfWhiteboardSourceViewModel.fetchWhiteboardsList(configuration)
        // Also stores the configuration here because tryFetchWhiteboardListAgain calls this method
        // directly.
        lastFetchConfiguration = configuration
    }

    private fun getWhiteboardSnapshot(whiteboardIdentityData: WhiteboardIdentityData) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        scfWhiteboardSourceViewModel.getWhiteboardSnapshot(whiteboardIdentityData)
    }

    fun setWhiteboardListStatus(status: WhiteboardListViewStatus) {
        // Loading, Error and Empty from a caller are ignored; only onWhiteboardListUpdated sets
        // those.
        if (status == WhiteboardListViewStatus.List || status == WhiteboardListViewStatus.Grid) {
            whiteboardListViewStatus.value = status
        }
    }

    fun tryFetchWhiteboardListAgain() {
        // Does nothing before the first configuration has been supplied.
        lastFetchConfiguration?.let {
            fetchWhiteboardsList(it)
        }
    }

    fun fetchWhiteboardSnapshot(item: WhiteboardItemEx) {
        val identityData = item.item.identityData
        getWhiteboardSnapshot(identityData)
        // The flag is set after the request is sent, whatever the request returns.
        item.hasFetchSnapShort = true
    }

    // Returns the index (-1 if absent) and the matching item, if any
    private fun getWhiteboardItemEx(boardId: String): Pair<Int, WhiteboardItemEx?> {
        // Linear scan; when board ids repeat, the first match wins.
        var index = whiteboards.indexOfFirst {
            it.item.identityData.boardId == boardId
        }

        return if (index >= 0) {
            Pair(first = index, second = whiteboards[index])
        } else {
            Pair(first = index, second = null)
        }
    }

    override fun onWhiteboardListUpdated(updateResult: WhiteboardsUpdateResult) {
        TeamsLogger.info(
            "WhiteBoard",
            "updateResult:$updateResult.type, " +
                "updateResult.whiteboardList.size:${updateResult.whiteboardList.size}, this:${hashCode()}"
        )

        // A full update replaces everything: the list is cleared and only ExistingItem entries are
        // added back, each with an empty thumbnail result.
        whiteboards.clear()
        whiteboardsUpdateResult.value = updateResult

        updateResult.whiteboardList.forEach {
            if (it.identityData.type == WhiteboardItemType.ExistingItem) {
                whiteboards.add(WhiteboardItemEx(it, WhiteboardItemThumnailUpdateResult()))
            }
        }

        // Normal keeps a List or Grid the user already chose and otherwise falls back to Grid,
        // e.g. Loading followed by Normal gives Grid.
        whiteboardListViewStatus.value = when (updateResult.type) {
            WhiteboardsViewType.Unknown, WhiteboardsViewType.Loading ->
                WhiteboardListViewStatus.Loading

            WhiteboardsViewType.Normal ->
                if ((whiteboardListViewStatus.value == WhiteboardListViewStatus.List ||
                        whiteboardListViewStatus.value == WhiteboardListViewStatus.Grid)
                ) {
                    whiteboardListViewStatus.value
                } else {
                    WhiteboardListViewStatus.Grid
                }

            WhiteboardsViewType.Exception ->
                WhiteboardListViewStatus.Error

            WhiteboardsViewType.NotFound ->
                WhiteboardListViewStatus.Empty
        }
    }

    override fun onWhiteboardItemThumbnailStatusUpdated(
        updateResult: WhiteboardItemThumnailUpdateResult
    ) {
        TeamsLogger.info("WhiteBoard", "updateResult:$updateResult, this:${hashCode()}")

        val boardId = updateResult.boardId
        // Board ids not in the list are ignored.
        val (index, ex) = getWhiteboardItemEx(boardId)

        ex?.run {
            thumbnailUpdateInfo = updateResult

            // The thumbnail is copied only on LoadSuccess; other statuses keep the old thumbnail
            // but still replace the stored result.
            if (thumbnailUpdateInfo.thumbnailStatus == WhiteboardItemThumbnailStatus.LoadSuccess) {
                item.thumbnail = updateResult.thumbnail
            }

            // Writing the same object back to its index records a change in the snapshot list, and
            // updateItem then gives the entry a new key.
            whiteboards[index] = this

            this.updateItem()
        }
    }

    override fun onWhiteboardNameUpdated(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}"
        )

        // Swaps in the new item for each matching board id; ids not in the list are skipped.
        whiteboardList.forEach { whiteboardItem ->
            val boardId = whiteboardItem.identityData.boardId
            val (index, ex) = getWhiteboardItemEx(boardId)

            ex?.run {
                item = whiteboardItem
                whiteboards[index] = this

                this.updateItem()
            }
        }
    }

    override fun onWhiteboardItemsAdded(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}"
        )

        // Appends each item at the end with an empty thumbnail result; unlike a full list update,
        // items are not filtered by type.
        whiteboardList.forEach { whiteboardItem ->
            whiteboards.add(
                WhiteboardItemEx(
                    whiteboardItem,
                    WhiteboardItemThumnailUpdateResult()
                )
            )
        }
    }

    override fun onWhiteboardItemsUpdated(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}"
        )

        // Replaces the item of each matching entry in place, keeping its thumbnail result and
        // snapshot flag.
        whiteboardList.forEach { whiteboardItem ->
            val boardId = whiteboardItem.identityData.boardId
            val (index, ex) = getWhiteboardItemEx(boardId)

            ex?.run {
                item = whiteboardItem
                whiteboards[index] = this

                this.updateItem()
            }
        }
    }

    override fun onWhiteboardItemsDeleted(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}"
        )

        whiteboardList.forEach { whiteboardItem ->
            val boardId = whiteboardItem.identityData.boardId
            val (_, ex) = getWhiteboardItemEx(boardId)

            ex?.run {
                // remove deletes the first element equal to ex under data class equality; ids that
                // are not found are skipped.
                whiteboards.remove(ex)
            }
        }
    }
}
