/*
 * Fetches and exposes a meeting summary for one container at a time. fetchSummaryIfNeeded records
 * the current container id, resets content, state and failure message, and starts the request on
 * the IO dispatcher. The result arrives through the two callbacks rather than from the launched
 * coroutine. Both callbacks compare the reported container id with fetchedContainerId, ignoring
 * case, so only results for the latest request change the flows. Callbacks are registered in init
 * and removed in onCleared.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MeetingSummaryActionResultInfo
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.scf.commonhead.models.SummaryFetchState
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class CallHistorySummaryViewModel(
    private val scfSessionContainerDetailsViewModel: ISessionContainerDetailsViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), ISessionContainerDetailsViewModelCallback {

    private val _summaryContent = MutableStateFlow<MeetingSummaryContent?>(null)
    val summaryContent: StateFlow<MeetingSummaryContent?> = _summaryContent.asStateFlow()

    private val _summaryFetchState = MutableStateFlow(SummaryFetchState.NotFetched)
    val summaryFetchState: StateFlow<SummaryFetchState> = _summaryFetchState.asStateFlow()

    private val _failedMessage = MutableStateFlow("")
    val failedMessage: StateFlow<String> = _failedMessage.asStateFlow()

    /**
     * Id of the most recent request, null until the first fetch; it gates both repeat fetches and
     * incoming callback results.
     */
    private var fetchedContainerId: String? = null

    init {
        scfSessionContainerDetailsViewModel.register(this)
        scfSessionContainerDetailsViewModel.registerContentManagerCallback()
    }

    /**
     * Callbacks are removed before super.onCleared(), reversing the order used in init.
     */
    override fun onCleared() {
        scfSessionContainerDetailsViewModel.unregisterContentManagerCallback()
        scfSessionContainerDetailsViewModel.unregister()
        super.onCleared()
    }

    fun fetchSummaryIfNeeded(containerId: String) {
        // A repeat call with the same id does nothing, even after a Failed result. This comparison
        // is exact, unlike the case-insensitive checks in the callbacks, so "abc" followed by
        // "ABC" starts a new fetch.
        if (containerId == fetchedContainerId) return
        fetchedContainerId = containerId
        _summaryFetchState.value = SummaryFetchState.NotFetched
        _summaryContent.value = null
        _failedMessage.value = ""
        
        // The coroutine only triggers the request and uses no return value, so state changes wait
        // for the callbacks.
        viewModelScope.launch(ioDispatcher) {
            scfSessionContainerDetailsViewModel.getMeetingContainerMeetingSummary(containerId)
        }
    }

    override fun onContainerMeetingSummaryUpdated(meetingSummary: MeetingSummaryContent) {
        // A late result for a container fetched before the current one is dropped.
        if (!meetingSummary.meetingContainerId.toString().equals(fetchedContainerId, ignoreCase = true)) return
        _summaryContent.value = meetingSummary
        _summaryFetchState.value = SummaryFetchState.Fetched
    }

    override fun onContainerMeetingSummaryActionResult(result: MeetingSummaryActionResultInfo) {
        // Only a failed GetMeetingSummary for the current container changes state here. Successes,
        // other action types and other containers are ignored, and content arrives through
        // onContainerMeetingSummaryUpdated.
        if (result.actionType == MeetingSummaryActionType.GetMeetingSummary && !result.succeed &&
            result.meetingContainerId.toString().equals(fetchedContainerId, ignoreCase = true)
        ) {
            TeamsLogger.info(
                "CallHistory",
                "Summary fetch failed for container: ${result.meetingContainerId}"
            )
            _summaryFetchState.value = SummaryFetchState.Failed
            // A null formattedStrings leaves the message empty while the state is still set to
            // Failed.
            _failedMessage.value = result.formattedStrings?.loadSummaryFailedMessage ?: ""
        }
    }
}
