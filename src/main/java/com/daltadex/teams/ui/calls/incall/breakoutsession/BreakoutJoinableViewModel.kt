/*
 * Exposes the breakout sessions the user can join. The shared joinable model pushes info and close
 * notices through callbacks, which are posted to LiveData. Compose-facing lambdas track which
 * session headers are expanded and send join requests. The object registers as the callback on
 * construction and unregisters when cleared; initialize passes the call id and marks the model
 * initialized.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class BreakoutJoinableViewModel(private val scfBreakoutJoinableViewModel: IBreakoutJoinableViewModel) :
    ViewModel(),
    IBreakoutJoinableViewModelCallback {

    // All breakout session joinable info
    val breakoutSessionsJoinableInfo = MutableLiveData<BreakoutSessionsJoinableInfo>()

    // Close dialog
    val closeDialog = MutableLiveData<Boolean>(false)

    /**
     * A session is collapsed unless its id is in expandedList, so every session starts collapsed.
     */
    val isItemCollapsed: (String) -> Boolean = { itemId -> !expandedList.contains(itemId) }

    val onHeaderItemClick: (String) -> Unit

    val onHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit

    /**
     * Snapshot state, so adding or removing an id triggers recomposition of Compose readers such
     * as isItemCollapsed.
     */
    val expandedList: SnapshotStateList<String> = mutableStateListOf<String>()

    init {
        scfBreakoutJoinableViewModel.register(this)

        // Clicking a header toggles its id: the first click expands and a second click collapses.
        // Ids are never duplicated because add happens only when the id is absent.
        onHeaderItemClick = { breakoutSessionId ->
            if (expandedList.contains(breakoutSessionId)) {
                expandedList.remove(breakoutSessionId)
            } else {
                expandedList.add(breakoutSessionId)
            }
            TeamsLogger.debug("CallBreakoutSession", "breakoutSessionId $breakoutSessionId")
        }

        // Every button type leads to the same join call with the group and session ids; the type
        // appears only in the log.
        onHeaderButtonControlClick = { groupId, sessionId, buttonType ->
            TeamsLogger.debug(
                "CallBreakoutSession",
                "onHeaderButtonControlClick breakout groupId = $groupId, session id=$sessionId, buttonType=$buttonType"
            )
            scfBreakoutJoinableViewModel.joinBreakoutSession(groupId.toUuid(), sessionId.toUuid())
        }
    }

    override fun onCleared() {
        scfBreakoutJoinableViewModel.unregister()
    }

    // Set by initialize, so a view model retained across recreation is not initialized again.
    var isInitialized = false
        private set

    /**
     * The flag is set only after the shared model's initialize returns.
     */
    open fun initialize(callId: String) {
        scfBreakoutJoinableViewModel.initialize(callId.toUuid())
        isInitialized = true
    }

    open fun getJoinableInfo() {
        scfBreakoutJoinableViewModel.getJoinableInfo()
    }

    override fun onBreakoutSessionJoinableInfoChanged(callId: UUID, info: BreakoutSessionsJoinableInfo) {
        breakoutSessionsJoinableInfo.postValue(info)
    }

    override fun onBreakoutSessionSelfJoined(callId: UUID) {
    }

    /**
     * closeDialog starts false and is only set to true here.
     */
    override fun onBreakoutJoinableClose(callId: UUID) {
        closeDialog.postValue(true)
    }
}
