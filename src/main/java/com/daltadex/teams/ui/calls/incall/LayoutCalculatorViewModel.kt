/*
 * Wraps an ILayoutCalculationManager for the in-call video layout. The instance registers itself
 * as the manager's callback when it is constructed, and clear() unregisters it. The caller's
 * stream count, container size, margins, per-stream info, CSI map and people-focus flag are
 * forwarded to the manager. Each layout update from the manager becomes a posted true on
 * layoutInfoLiveData, and observers then read the results back through getLayoutInfos().
 */
package com.daltadex.teams.ui.calls.incall

import android.util.Size
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CsiMapEntry
import com.daltadex.scf.commonhead.models.LayoutInfoEntry
import com.daltadex.scf.commonhead.models.LayoutSize
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.viewmodels.ILayoutCalculationManager
import com.daltadex.scf.commonhead.viewmodels.ILayoutCalculationManagerCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.StreamItemInfo

open class LayoutCalculatorViewModel(private val scfLayoutCalculatorViewModel: ILayoutCalculationManager) :
    ILayoutCalculationManagerCallback {
    companion object {
        private const val TAG = "VideoLayout"
    }

    /**
     * Carries no data and only signals that new layout infos exist. Because postValue is used,
     * several quick updates may reach observers as one.
     */
    open val layoutInfoLiveData = MutableLiveData<Boolean>()

    init {
        // Registration happens during construction, so callbacks may arrive before initialize()
        // runs.
        scfLayoutCalculatorViewModel.register(this)
    }

    fun clear() {
        scfLayoutCalculatorViewModel.unregister()
    }

    fun initialize(callId: String) {
        // Only one media group is requested: the main collection on the primary stage.
        val groupIndex = MediaGroupIndex().apply {
            type = MediaGroupCollectionType.Main
            area = MediaGroupArea.PrimaryStage
        }
        scfLayoutCalculatorViewModel.initialize(callId.toUuid(), listOf(groupIndex))
    }

    /**
     * Streams are addressed by the contiguous indices 0 to count-1. For example, going from 2 to 5
     * adds [2, 3, 4], and going from 5 to 2 removes the tail [2, 3, 4]. Equal counts make no call.
     */
    fun updateStreamsCount(originCount: Int, currentCount: Int) {
        TeamsLogger.debug(TAG, "stream count changed from:$originCount to $currentCount")
        if (originCount == currentCount) {
            return
        } else if (originCount < currentCount) {
            val addStreams = (originCount until currentCount).toList()
            scfLayoutCalculatorViewModel.addStreams(addStreams)
        } else {
            val removeStreams = (currentCount until originCount).toList()
            scfLayoutCalculatorViewModel.removeStreams(removeStreams)
        }
    }

    fun setMarginAndPadding(margin: Int) {
        TeamsLogger.debug(TAG, "margin: $margin")
        val margins = margin.toDouble()
        // The first argument gets twice the margin, so a margin of 8 sends (16.0, 8.0, 8.0).
        scfLayoutCalculatorViewModel.setMarginAndPadding(margins * 2, margins, margins)
    }

    fun updateStream(index: Int, streamItemInfo: StreamItemInfo) {
        TeamsLogger.debug(TAG, "index:$index, info:$streamItemInfo")
        // A negative index, such as -1 for a stream that was not found, is dropped without any
        // call to the manager.
        if (index >= 0) {
            scfLayoutCalculatorViewModel.updateStream(index, streamItemInfo.toStreamBaseInfo())
        }
    }

    fun updateContainerSize(containerSize: Size) {
        TeamsLogger.debug(TAG, "container size:$containerSize")
        val layoutSize = LayoutSize()
        layoutSize.width = containerSize.width.toDouble()
        layoutSize.height = containerSize.height.toDouble()
        scfLayoutCalculatorViewModel.updateContainerSize(layoutSize)
    }

    fun updateCsiMap(csiEntryList: List<CsiMapEntry>) {
        scfLayoutCalculatorViewModel.updateCsiMap(csiEntryList)
    }

    fun togglePeopleFocusEnabled(enabled: Boolean) {
        scfLayoutCalculatorViewModel.togglePeopleFocusEnabled(enabled)
    }

    /**
     * The immediate flag is ignored. Every entry is logged, then a single signal is posted.
     */
    override fun onLayoutInfosUpdated(layoutInfos: List<LayoutInfoEntry>, immediate: Boolean) {
        layoutInfos.forEach {
            val frame = it.layoutInfo.frame
            TeamsLogger.debug(TAG, "layoutInfo: ${it.id}, ${frame.size.width} * ${frame.size.height}, " +
                "originPoint:(${frame.origin.x}, ${frame.origin.y})")
        }
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        layoutInfoLiveData.postValue(true)
    }

    /**
     * Reads from the manager on every call, with no local copy kept.
     */
    fun getLayoutInfos(): List<LayoutInfoEntry> = scfLayoutCalculatorViewModel.getLayoutInfos()
}
