/*
 * Holds the current and previous folding state and publishes the current one through featureInfo.
 * processFoldingFeatureChanged converts a FoldingFeature and clearFoldingFeatureInfo passes null,
 * and both go through updateFoldingFeatureInfo. Those updates leave isBookModeLiveData alone. It
 * changes only when updateBookModeLiveData is called, so callers must call that after a feature
 * change to keep the two in step.
 */
package com.daltadex.teams.ui.calls.incall.fold

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.window.layout.FoldingFeature
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.isBookMode

class FoldableSupportViewModel : ViewModel() {
    // save cur and previous folding feature
    private var curFeatureInfo: FoldingFeatureInfo? = null
    private var preFeatureInfo: FoldingFeatureInfo? = null

    /**
     * Lazy: created on first access with whatever curFeatureInfo holds at that moment, which is
     * null before any update.
     */
    val featureInfo: MutableLiveData<FoldingFeatureInfo?> by lazy {
        MutableLiveData(curFeatureInfo)
    }

    val isBookModeLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(curFeatureInfo?.let { it.isBookMode } ?: false)
    }

    fun processFoldingFeatureChanged(foldingFeature: FoldingFeature) {
        updateFoldingFeatureInfo(FoldableSupportUtils.transferFoldingFeature2Info(foldingFeature))
    }

    private fun updateFoldingFeatureInfo(info: FoldingFeatureInfo?) {
        // The old current value becomes the previous one before it is replaced.
        preFeatureInfo = curFeatureInfo?.copy()
        curFeatureInfo = info?.copy()
        TeamsLogger.info("FoldableSupport","post $curFeatureInfo,hashCode=${hashCode()}")
        // Assigning value calls LiveData's setValue, which must run on the main thread.
        featureInfo.value = curFeatureInfo
    }

    fun clearFoldingFeatureInfo() {
        TeamsLogger.info("FoldableSupport","clear").also {
            updateFoldingFeatureInfo(null)
        }
    }

    fun updateBookModeLiveData() {
        TeamsLogger.debug("FoldableSupport","curFeatureInfo=$curFeatureInfo")
        // A null current state, such as after clearFoldingFeatureInfo, reports false.
        isBookModeLiveData.value = curFeatureInfo?.let { it.isBookMode } ?: false
    }

    fun shouldForceUpdateContentSizeForPagination(): Boolean {
        return true
    }
}
