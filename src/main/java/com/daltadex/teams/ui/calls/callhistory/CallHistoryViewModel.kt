/*
 * Mirrors a core call history view model into Android LiveData lists for the calls screens. On
 * construction the class registers itself as the core's callback. Unless the calling hub is
 * enabled, it also loads all records, derives missed ones (Missed or Declined dispositions) from
 * them, and loads the PMR calls. Add, change and remove events reload everything on IO and publish
 * on the main looper. Display-name events go into a locked pending list and are patched into the
 * current lists by sessionId. When the hub and perf optimizations are both on, all four of those
 * events are ignored.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModelCallback
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CallHistoryViewModel(private val scfCallHistoryViewModel: ICallHistoryViewModel) : ViewModel(), ICallHistoryViewModelCallback {

    /**
     * Set from the same fetch as callHistoryMissedRecords; each stays null until the first load
     * completes.
     */
    val callHistoryAllRecords = MutableLiveData<List<CallHistoryRecord>>()
    val callHistoryMissedRecords = MutableLiveData<List<CallHistoryRecord>>()
    val callHistoryPMRCalls = MutableLiveData<List<CallHistoryRecord>>()
    val callHistoryRemoveCallHistoryResult = MutableLiveData<RemoveCallHistoryResult?>()

    /**
     * Pending display-name updates, guarded by callHistoryRecordUpdateLock. Entries are only
     * replaced by a newer entry with the same id or dropped in onCleared, so they are reapplied
     * after every full reload.
     */
    private val callHistoryRecordUpdate = mutableListOf<CallHistoryRecord>()
    private val callHistoryRecordUpdateLock = Any()
    /**
     * Main-looper handler, created on first use by getHandler.
     */
    private var handler: Handler? = null

    val isUcCallingHubEnabled: Boolean
        get() {
            return scfCallHistoryViewModel.isUcCallingHubEnabled
        }

    val isCallHistoryPerfOptimizationsEnabled: Boolean
        get() {
            return scfCallHistoryViewModel.isCallHistoryPerfOptimizationsEnabled
        }

    /**
     * The core of this version gates neither the details screen nor deleting records
     * (ICallHistoryViewModel has no flag for them, and removeCallHistoryRecords is always there),
     * so rows always open details and can always be deleted.
     */
    val isCallHistoryDetailsEnabled: Boolean
        get() = true

    fun isDeleteCallHistoryEnabled(): Boolean = true

    /**
     * The footer values are read from the core on every access, not cached here.
     */
    val isShowMore: Boolean
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.bShowMore

    val showMoreText: String
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.showMoreText

    val isShowMaxCountTip: Boolean
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.bShowMaxCountTips

    val maxCountTipText: String
        get() = scfCallHistoryViewModel.callHistoryListFooterInfo.maxCountTipsText

    init {
        TeamsLogger.info("Calling", "init call history view model")
        // Registration comes before the first load, so core events that arrive while loading start
        // further reloads.
        scfCallHistoryViewModel.register(this)

        // If not using new hub, requires a refresh of call history records
        if (!isUcCallingHubEnabled) {
            // Clearing resolver records before refreshing.
            scfCallHistoryViewModel.clearResolverRecords()
            // In hub mode there is no initial load, and the lists stay unset unless a callback
            // triggers a reload.
            refreshAllCallHistoryRecords()
        } else {
            TeamsLogger.info("Calling", "But using calling hub VM. This will be used for getting tabs only.")
        }

    }

    override fun onCleared() {
        // Cleared under the lock because a refresh already posted to the handler may still iterate
        // the pending list.
        synchronized(callHistoryRecordUpdateLock) {
            callHistoryRecordUpdate.clear()
        }
        scfCallHistoryViewModel.unregister()
    }

    override fun onCallHistoryAdded(addedCallHistoryRecords: List<CallHistoryRecord>) {
        // Both flags must hold; with the hub enabled but optimizations off, events still reload
        // the lists.
        if (isUcCallingHubEnabled && isCallHistoryPerfOptimizationsEnabled) {
            TeamsLogger.info("Calling", "ignore on call history added")
            return
        }

        TeamsLogger.info("Calling", "on call history added")
        refreshAllCallHistoryRecords()
    }

    override fun onCallHistoryChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        if (isUcCallingHubEnabled && isCallHistoryPerfOptimizationsEnabled) {
            TeamsLogger.info("Calling", "ignore on call history changed")
            return
        }

        TeamsLogger.info("Calling", "on call history changed")
        refreshAllCallHistoryRecords()
    }

    override fun onCallHistoryDisplayNameChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        if (isUcCallingHubEnabled && isCallHistoryPerfOptimizationsEnabled) {
            TeamsLogger.info("Calling", "ignore on call history displayName changed")
            return
        }

        TeamsLogger.info("Calling", "on call history displayName changed")
        // Keep the changed records as pending updates, replacing older entries with the same id.
        changedCallHistoryRecords.forEach { updatedRecord ->
            synchronized(callHistoryRecordUpdateLock) {
                // Entries are matched here by callHistoryRecordId, but refreshCallHistoryRecords
                // matches by sessionId. Example: two events for id A leave only the later record
                // pending.
                val existingRecord = callHistoryRecordUpdate.firstOrNull {
                    it.callHistoryRecordId == updatedRecord.callHistoryRecordId
                }
                if (existingRecord != null) {
                    callHistoryRecordUpdate.remove(existingRecord)
                }
            }
        }

        synchronized(callHistoryRecordUpdateLock) {
            callHistoryRecordUpdate.addAll(changedCallHistoryRecords)
        }

        // Runs on the main looper because the refresh reads the LiveData values that the
        // main-thread reload sets.
        this.getHandler().post {
            refreshCallHistoryRecords()
        }
    }

    override fun onCallHistoryRemoved(removedRecordGroupingIds: List<String>) {
        if (isUcCallingHubEnabled && isCallHistoryPerfOptimizationsEnabled) {
            TeamsLogger.info("Calling", "ignore on call history removed")
            return
        }

        TeamsLogger.info("Calling", "on call history removed")
        refreshAllCallHistoryRecords()
    }

    override fun onCallHistoryRemoveFailed(msgAlert: MessageAlert) {
        TeamsLogger.info("Calling", "on call history remove failed")
        // postValue is used because the core may call back off the main thread.
        callHistoryRemoveCallHistoryResult.postValue(RemoveCallHistoryResult(false))
    }

    fun markAllMissedCallAsRead() {
        viewModelScope.launch(Dispatchers.IO) {
            scfCallHistoryViewModel.markAllMissedCallAsRead()
        }
    }

    /**
     * The removal is reported as done once the core has taken it; a failure comes back through
     * onCallHistoryRemoveFailed.
     */
    fun removeCallHistoryRecords(records: List<CallHistoryRecord>) {
        scfCallHistoryViewModel.removeCallHistoryRecords(records)
        // Success is reported as soon as the request is handed over. A later
        // onCallHistoryRemoveFailed overwrites it with false. Because this uses the value setter,
        // the method must be called on the main thread.
        callHistoryRemoveCallHistoryResult.value = RemoveCallHistoryResult(true)
    }

    fun showMoreCallHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            scfCallHistoryViewModel.showMoreCallHistory()
        }
    }

    /**
     * An audio call back to the record. With shouldDisconnect the paired device is let go first
     * and the call is placed from this device.
     */
    fun callBack(callHistoryRecord: CallHistoryRecord, shouldDisconnect: Boolean): JoinCallInfo {
        // Runs before callBack so the call is placed from this device.
        if (shouldDisconnect) {
            scfCallHistoryViewModel.selectLocalDeviceForCall()
        }
        // All four boolean options are passed as false.
        return scfCallHistoryViewModel.callBack(callHistoryRecord, false, false, false, false)
    }

    /**
     * Open so subclasses can supply their own handler; otherwise one main-looper handler is
     * created once and reused.
     */
    open fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    /**
     * Works on copies of the current lists so observers receive new list instances, and posts only
     * the lists that changed. Example: a pending record whose sessionId appears in all and missed
     * calls but not in PMR calls posts two lists. A list that is still null is skipped.
     */
    private fun refreshCallHistoryRecords() {
        var allCallsChanged = false
        var missedCallsChanged = false
        var pmrCallsChanged = false
        val allCalls = callHistoryAllRecords.value?.toMutableList()
        val missedCalls = callHistoryMissedRecords.value?.toMutableList()
        val pmrCalls = callHistoryPMRCalls.value?.toMutableList()

        synchronized(callHistoryRecordUpdateLock) {
            callHistoryRecordUpdate.forEach { updatedRecord ->
                if (missedCalls != null && updateCallHistory(updatedRecord, missedCalls.listIterator())) {
                    missedCallsChanged = true
                }

                if (allCalls != null && updateCallHistory(updatedRecord, allCalls.listIterator())) {
                    allCallsChanged = true
                }

                if (pmrCalls != null && updateCallHistory(updatedRecord, pmrCalls.listIterator())) {
                    pmrCallsChanged = true
                }
            }

        }
        if (allCallsChanged) {
            callHistoryAllRecords.postValue(allCalls)
        }
        if (missedCallsChanged) {
            callHistoryMissedRecords.postValue(missedCalls)
        }
        if (pmrCallsChanged) {
            callHistoryPMRCalls.postValue(pmrCalls)
        }
    }

    /**
     * Replaces only the first record whose sessionId equals the changed record's and returns true.
     * It returns false when no record matches or the list is empty.
     */
    private fun updateCallHistory(changedRecord: CallHistoryRecord, iterator: MutableListIterator<CallHistoryRecord>): Boolean {
        var callHistoryChanged = false

        while (iterator.hasNext()) {
            val currentRecord = iterator.next()
            if (changedRecord.sessionId == currentRecord.sessionId) {
                iterator.set(changedRecord)
                callHistoryChanged = true
                break
            }
        }
        return callHistoryChanged
    }

    private fun refreshAllCallHistoryRecords() {
        // The test path is synchronous, leaves the PMR list untouched and applies no pending
        // updates.
        if (TestUtils.isTest()) {
            val allCalls = scfCallHistoryViewModel.allCalls
            callHistoryAllRecords.postValue(allCalls)
            callHistoryMissedRecords.postValue(allCalls.filter { it.disposition == CallHistoryDisposition.Missed || it.disposition == CallHistoryDisposition.Declined })
        } else {
            viewModelScope.launch {
                val records = withContext(Dispatchers.IO) { scfCallHistoryViewModel.allCalls }
                // The two fetches run one after the other on IO, so the PMR list is fetched
                // slightly later than the main list.
                val pmrRecords = withContext(Dispatchers.IO) { scfCallHistoryViewModel.allPMRCalls }
                // Setting all three values in one main-looper task, then patching, means observers
                // never see fresh lists without the pending name changes.
                this@CallHistoryViewModel.getHandler().post {
                    callHistoryAllRecords.value = records
                    callHistoryMissedRecords.value = records.filter { it.disposition == CallHistoryDisposition.Missed || it.disposition == CallHistoryDisposition.Declined }
                    callHistoryPMRCalls.value = pmrRecords
                    // Re-apply pending record updates to the fresh lists
                    refreshCallHistoryRecords()
                }
            }
        }
    }
}
