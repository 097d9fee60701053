/*
 * Keeps a newest-first list of call history entries for display, with one entry for each callback
 * number, built from the records of a call history view model. When records are added, changed or
 * removed, a full refetch runs, and repeated events are merged into it. Display name changes are
 * instead patched into the existing entries. Both paths fill callHistoryList, then publish a
 * sorted snapshot under a mutex and signal callHistoryListChangedLiveData. The constructor
 * initializes and registers with the view model and starts the first fetch, and cleanUp cancels
 * the fetch and unregisters.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AutoCallingTabRepo(
    private val scfCallHistoryViewModel: ICallHistoryViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope
) : ICallHistoryViewModelCallback {

    override fun onCallHistoryAdded(addedCallHistoryRecords: List<CallHistoryRecord>) {
        getCallHistory()
    }

    override fun onCallHistoryChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        getCallHistory()
    }

    override fun onCallHistoryRemoved(removedRecordGroupingIds: List<String>) {
        getCallHistory()
    }

    override fun onCallHistoryDisplayNameChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
        updateHistory(changedCallHistoryRecords)
    }

    /**
     * Runs on IO with one async task for each record, so callHistoryList must stay a concurrent
     * map. Records with an empty callback number are dropped because entries are keyed by that
     * number.
     */
    private fun updateHistory(changedCallHistoryRecords: List<CallHistoryRecord>) {
        appCoroutineScope.launch(Dispatchers.IO) {
            changedCallHistoryRecords
                .filter { hasCallBackNumber(it) }
                .map { info ->
                    async {
                        val callHistoryInfo = callHistoryList[info.callbackNumber]
                        if (callHistoryInfo != null) {
                            callHistoryInfo.primaryDisplayString = info.primaryDisplayString
                            // The icon and time are reused from the existing entry, so only the
                            // secondary text changes in the detail line.
                            callHistoryInfo.detail =
                                callHistoryInfo.callIcon + info.secondaryListDisplayString + callHistoryInfo.time
                        } else {
                            val newHistoryInfo = createCallHistoryInfo(info)
                            callHistoryList[info.callbackNumber] = newHistoryInfo
                        }
                    }
                }.awaitAll()

            updateHistoryList()
        }
    }

    fun cleanUp() {
        // The fetch job is cancelled before unregistering, so that a pending loop does not publish
        // after cleanup.
        fetchCallHistoryJob?.cancel()
        fetchCallHistoryJob = null
        scfCallHistoryViewModel.unregister()
    }

    private var fetchCallHistoryJob: Job? = null

    var isDataReady: Boolean = false
        private set

    private val historyListMutex = Mutex()
    private var historyList: List<CallHistoryInfo> = emptyList()
    internal val callHistoryList = ConcurrentHashMap<String, CallHistoryInfo>()
    /**
     * This blocks the calling thread until any snapshot swap in updateHistoryList releases the
     * mutex.
     */
    fun getCallHistoryList() = runBlocking { historyListMutex.withLock { historyList } }

    private val _callHistoryListChangedLiveData = MutableLiveData<Boolean>()
    val callHistoryListChangedLiveData: LiveData<Boolean> = _callHistoryListChangedLiveData

    @Synchronized
    private fun getCallHistory() {
        // While a fetch loop is running, the request is only flagged, so that loop runs one more
        // round instead of a second job starting.
        if (fetchCallHistoryJob != null && fetchCallHistoryJob!!.isActive) {
            needFetchNewData.set(true)
            return
        }

        // Keep fetching while new changes arrived during the previous fetch
        fetchCallHistoryJob = appCoroutineScope.launch(Dispatchers.IO) {
            do {
                needFetchNewData.set(false)
                doFetch()
                // The 3000 ms pause makes bursts of callbacks cost at most one extra fetch for
                // each pause.
                delay(FETCH_DELAY_TIME)
            } while (synchronized(this@AutoCallingTabRepo) {
                    needFetchNewData.get().also { if (!it) fetchCallHistoryJob = null }
                })
        }
    }

    /**
     * The sort comes before distinctBy, so the newest record for each callback number is kept. For
     * example, records for one number started at t=5 and at t=9 leave only the t=9 record.
     */
    private suspend fun doFetch() {
        val newHistoryInfo = scfCallHistoryViewModel
            .allCalls
            .filter { hasCallBackNumber(it) }
            .sortedByDescending { it.startTime }
            .distinctBy { it.callbackNumber }
            .map { record -> createCallHistoryInfo(record) }
            .associateBy { it.callHistoryRecord.callbackNumber }
        // The map is cleared and refilled rather than merged, so removed records disappear.
        // Between these two calls, a concurrent reader can briefly see an empty map.
        callHistoryList.run {
            clear()
            putAll(newHistoryInfo)
        }
        TeamsLogger.debug("AndroidAuto", "Updating call history list, size: ${callHistoryList.size}")
        updateHistoryList()
    }

    internal fun hasCallBackNumber(it: CallHistoryRecord) = it.callbackNumber.isNotEmpty()

    /**
     * The sort runs outside the lock, so only the reference swap is guarded. isDataReady becomes
     * true after the first publish and is never reset.
     */
    internal suspend fun updateHistoryList() {
        val newList = callHistoryList
            .values
            .sortedByDescending { it.callHistoryRecord.startTime }

        historyListMutex.withLock {
            historyList = newList
            if (!isDataReady) isDataReady = true
        }

        _callHistoryListChangedLiveData.postValue(true)
    }

    internal suspend fun createCallHistoryInfo(callHistory: CallHistoryRecord): CallHistoryInfo {
        val time = getTime(callHistory)
        val icon = getCallIcon(callHistory)
        // The avatar lookup is switched to the Main dispatcher, and its current value is read
        // once. If no avatar is present yet, the entry has a null avatar.
        val contactAvatar = withContext(Dispatchers.Main) {
            avatarViewModel.getContactAvatarByUuid(callHistory.contactId.toUuid(), ImageSize.Small)
        }.value

        val avatar = contactAvatar?.image?.let { createBitmap(it) }
        return CallHistoryInfo(
            callHistory.primaryDisplayString,
            icon + callHistory.secondaryListDisplayString + time,
            icon,
            time,
            avatar,
            callHistory
        )
    }

    /**
     * The pattern starts with a space to separate the time from the secondary text. Any formatting
     * failure gives an empty string instead of an exception.
     */
    private fun getTime(callHistory: CallHistoryRecord) = runCatching {
        Instant.ofEpochMilli(callHistory.startTime)
            .atZone(ZoneId.systemDefault())
            .format(
                DateTimeFormatter.ofPattern(
                    " hh:mm a MMM d",
                    Locale.getDefault()
                )
            )
    }.getOrElse { "" }

    private fun getCallIcon(callHistory: CallHistoryRecord): String {
        val missIcon = "\u21bB "
        val inIcon = "\u2199 "
        val outIcon = "\u2197 "
        // A missed disposition takes precedence over direction. Every call that is not missed and
        // not incoming gets the outgoing icon.
        return when {
            callHistory.disposition == CallHistoryDisposition.Missed -> missIcon
            callHistory.direction == CallHistoryDirection.Incoming -> inIcon
            else -> outIcon
        }
    }

    /**
     * This is declared above init, like the other fields init uses, so it already holds its value
     * when the first getCallHistory runs. Property initializers and init blocks run in the order
     * they are written.
     */
    private val needFetchNewData = AtomicBoolean(true)

    init {
        val config = CallHistoryConfig()
        config.canCallThroughExternalApp = true

        // The config is applied before registering this callback, and the initial fetch runs after
        // both.
        scfCallHistoryViewModel.initialize(config)
        scfCallHistoryViewModel.register(this)

        getCallHistory()
    }

    companion object {
        private const val FETCH_DELAY_TIME = 3000L
    }

    suspend fun callBack(
        callRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = true,
        bypassE911: Boolean = false
    ): JoinCallInfo =
        withContext(Dispatchers.IO) {
            // This runs on IO, and the final argument is always false.
            scfCallHistoryViewModel.callBack(
                callRecord,
                useMyComputerOrPhone,
                bypassPhoneDialerOption,
                bypassE911,
                false
            )
        }
}
