/*
 * Adapts the shared statistics view model to LiveData. It registers itself as the callback when
 * built, and on each change it re-reads all three lists and posts them. postValue lets the
 * callback come from any thread, and clear only unregisters.
 */
package com.daltadex.teams.performance

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.PerformanceStatistics
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModel
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModelCallback

open class PerformanceStatisticsViewModel(private val scfMediaStatisticsViewModel: IPerformanceStatisticsViewModel) :
    IPerformanceStatisticsViewModelCallback {
    val performanceStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()
    val cpuStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()
    val memoryStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()
    init {
        scfMediaStatisticsViewModel.register(this)
    }

    val performanceStatistics: List<PerformanceStatistics>
        get() = scfMediaStatisticsViewModel.getPerformanceStatistics()

    fun needShowPerformanceTab() = scfMediaStatisticsViewModel.isPerformanceStatisticsMonitorStated()

    override fun onPerformanceStatisticsChanged() {
        // postValue dispatches on the main thread; if several posts arrive before that runs, only
        // the latest is delivered.
        performanceStatisticsUpdateEvent.postValue(performanceStatistics)
        cpuStatisticsUpdateEvent.postValue(scfMediaStatisticsViewModel.getCPUStatistics())
        memoryStatisticsUpdateEvent.postValue(scfMediaStatisticsViewModel.getMemoryStatistics())
    }

    fun clear() {
        scfMediaStatisticsViewModel.unregister()

    }
}
