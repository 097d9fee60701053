/*
 * Bridges the shared media statistics view model to Android UI, keeping one LiveData list per
 * media type. Construction registers this object as the callback, initialize passes in the call
 * ID, and each onMediaStatisticsUpdated pulls fresh audio, video and share lists and posts them.
 * Callers can also read lists on demand through getStatistics. onCleared uninitializes and
 * unregisters when the owning scope ends.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallStatistics
import com.daltadex.scf.commonhead.models.MediaStats
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel

open class CallStatisticsViewModel(
    private val scfMediaStatisticsViewModel: IMediaStatisticsViewModel
) : ViewModel(), IMediaStatisticsModelCallback {

    private val audioStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()
    private val videoStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()
    private val shareStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()
    /**
     * Private and only assigned here, so getCurrentStatistics always queries the Audio filter.
     */
    private var statisticsFilter = StatisticsFilter.Audio

    /**
     * Registration happens at construction, before initialize has supplied a call ID.
     */
    init {
        // register this model for callbacks from the SCF
        scfMediaStatisticsViewModel.register(this)
    }

    override fun onCleared() {
        scfMediaStatisticsViewModel.uninitialize()
        scfMediaStatisticsViewModel.unregister()
    }

    // initializes scfMediaStatisticsViewModel with call ID
    open fun initialize(callId: String) {
        scfMediaStatisticsViewModel.initialize(callId)
    }

    // get corresponding type of LiveData based on filter
    fun getLiveData(filter: StatisticsFilter): MutableLiveData<List<CallStatistics>> {
        // Any filter other than Audio or Video, Share included, maps to the share LiveData.
        return when (filter) {
            StatisticsFilter.Audio -> audioStatisticsUpdateEvent
            StatisticsFilter.Video -> videoStatisticsUpdateEvent
            else -> shareStatisticsUpdateEvent
        }
    }

    // get latest statistics based on filter
    open fun getStatistics(filter: StatisticsFilter): List<CallStatistics> {
        return scfMediaStatisticsViewModel.getCallStatistics(filter)
    }

    open fun getCurrentStatistics(): List<CallStatistics> {
        return scfMediaStatisticsViewModel.getCallStatistics(statisticsFilter)
    }

    open fun getStatisticValue(stat: MediaStats): String {
        return scfMediaStatisticsViewModel.getValue(stat)
    }

    // override method from IMediaStatisticsModelCallback
    override fun onMediaStatisticsUpdated() {
        // postValue may be called from any thread and delivers on the main thread; if several
        // updates are posted before it runs, observers see only the last list.
        audioStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Audio))
        videoStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Video))
        shareStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Share))
    }
}
