/*
 * Debounces fold and layout change notices onto the main thread, then maps the newest folding info
 * onto a view and notifies the caller. onUIMessage stores a copy of the info and posts one delayed
 * runnable only if none is pending. When it fires, processFeatureInfo updates mappingResult and
 * onResult runs. The mode and divider getters read that shared result, and clearTasks drops
 * pending work.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.HandlerCompat

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableFeature.DistanceType.PRIMARY_END
import com.daltadex.teams.ui.foldable.FoldableFeature.DistanceType.SECONDARY_BEGIN
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.ui.foldable.mapOnView

/**
 * To simplify how to update UI in response to FoldingFeature changes.
 *
 * Use [period] to avoid frequently UI updating when FoldingFeature continuously changed or configurations changed.
 */
class FoldableUIStateHandler(
    private val viewProvider: () -> View?,
    private val tag: String = "tag",
    private val period: Long = 100L,
    private val minPaneLength: Int = 100,
    private val onResult: () -> Unit,
) {
    /**
     * Bound to the main looper, so queued updates and onResult run on the main thread whatever
     * thread sent the message.
     */
    private val uiHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * One shared instance, so hasCallbacks can tell whether an update is already queued.
     */
    private val updateRunnable = Runnable {
        processFeatureInfo(latestFeatureInfo)
        onResult()
    }

    enum class UIMessage {
        CallLayoutChanged,
        FoldingFeatureChanged,
    }

    private var latestFeatureInfo = FoldingFeatureInfo()

    var mappingResult: FoldingFeatureInfoMappingResult? = null

    /**
     * Falls back to a default result when the view was missing or foldables are not handled.
     */
    val mappingResultOrNormal get() = mappingResult ?: FoldingFeatureInfoMappingResult()

    fun onUIMessage(featureInfo: FoldingFeatureInfo, msg: UIMessage) {
        TeamsLogger.debug("FoldableSupport", "$tag featureInfo=$featureInfo,msg=$msg")
        // Only the latest feature info is kept; an update already queued will pick it up
        val hasMsgQueued: Boolean = HandlerCompat.hasCallbacks(uiHandler, updateRunnable)

        // Stores a copy, so the queued update reads this snapshot rather than the caller's object.
        latestFeatureInfo = featureInfo.copy()
        // With period 100, messages at 0, 30 and 80 ms give a single update at about 100 ms that
        // uses the info from 80 ms.
        if (!hasMsgQueued) {
            uiHandler.postDelayed(updateRunnable, period)
        }
    }

    fun clearTasks() {
        val hasMsgQueued: Boolean = HandlerCompat.hasCallbacks(uiHandler, updateRunnable)
        TeamsLogger.debug("FoldableSupport", "hasRunnable=$hasMsgQueued")
        // Passing null removes every pending callback on this handler, so a queued update never
        // runs and onResult is not called.
        uiHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Clears mappingResult and returns null when no view exists or the context should not handle
     * foldables.
     */
    fun processFeatureInfo(featureInfo: FoldingFeatureInfo): FoldingFeatureInfoMappingResult? {
        val view = viewProvider.invoke()
        if (view == null) {
            mappingResult = null
            return null
        }
        val context = view.context
        val shouldHandleFoldableFeature =
            FoldableSupportUtils.shouldHandleFoldableFeature(context)
        if (!shouldHandleFoldableFeature) {
            mappingResult = null
            return null
        }

        mappingResult = featureInfo.mapOnView(view)
        TeamsLogger.info("FoldableSupport", "$tag result=${mappingResult}")
        return mappingResult
    }

    fun getSuitableMode(): FoldableFeature.Mode {
        return mappingResultOrNormal.getSuitableMode(minPaneLength)
    }

    /**
     * get suitable divider position
     *
     * @return Rect, in book mode left: primary end, right: secondary begin;
     * in tabletop mode top: primary end, bottom: secondary begin
     */
    fun getSuitableDividerPositionInfo(): Rect {
        // All edges start at 0, so any mode that is neither book nor tabletop returns an empty
        // Rect.
        val rect = Rect()
        val suitableMode = getSuitableMode()
        if (suitableMode.isBookMode) {
            // The mode may come from the default result while mappingResult is null; each edge
            // then stays 0.
            rect.left = mappingResult?.getDistance2Begin(PRIMARY_END) ?: 0
            rect.right = mappingResult?.getDistance2Begin(SECONDARY_BEGIN) ?: 0
            return rect
        }
        if (suitableMode.isTabletopMode) {
            rect.top = mappingResult?.getDistance2Begin(PRIMARY_END) ?: 0
            rect.bottom = mappingResult?.getDistance2Begin(SECONDARY_BEGIN) ?: 0
        }
        return rect
    }
}
