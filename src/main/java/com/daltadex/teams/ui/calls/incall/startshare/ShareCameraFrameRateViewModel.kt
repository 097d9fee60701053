/*
 * Turns the send-share frame rate reported by media statistics into a capture frame rate for
 * camera sharing and also republishes the raw statistic string. The flag is read once at
 * construction; when it is set, the model registers itself as the statistics callback, and
 * initialize(callId) then starts statistics for the call. Each update parses an "N fps" value and
 * collects it. After five samples the model takes their maximum, limits how far the rate can fall,
 * clamps it to 8..25, posts it and starts a new batch. onCleared always uninitializes and
 * unregisters, even if registration never happened.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayDeque
import kotlin.math.max

open class ShareCameraFrameRateViewModel(
    private val scfMediaStatisticsViewModel: IMediaStatisticsViewModel,
    settingsViewModel: MobileSettingsViewModel
) : ViewModel(),
    IMediaStatisticsModelCallback {

    companion object {
        private const val MIN_FRAME_RATE = 8
        private const val MAX_FRAME_RATE = 25
        private const val FRAME_RATE_WINDOW = 5
        private const val FRAME_RATE_ADJUST = 3
    }

    /**
     * Holds the samples since the last adjustment. The constructor argument is only an initial
     * capacity, so the batch size is kept by the clear() after each adjustment.
     */
    private val sendFrameRate = ArrayDeque<Int>(FRAME_RATE_WINDOW)

    private val is720PVideoSupported = settingsViewModel.is720PVideoSupported
    private val isLayoutAnalysisEnabled = settingsViewModel.isNewLayoutAnalysis

    open val frameRateLiveData = MutableLiveData<Int>()
    open val sendShareFrameRateLiveData = MutableLiveData<String>()

    init {
        if (is720PVideoSupported) {
            scfMediaStatisticsViewModel.register(this)
        }
    }

    override fun onCleared() {
        scfMediaStatisticsViewModel.uninitialize()
        scfMediaStatisticsViewModel.unregister()
    }

    open fun initialize(callId: String) {
        if (is720PVideoSupported) {
            scfMediaStatisticsViewModel.initialize(callId)
        }
    }

    /**
     * Uses postValue, so this callback may run on any thread.
     */
    override fun onMediaStatisticsUpdated() {
        val sendShareFrameRate = scfMediaStatisticsViewModel.getSendShareFrameRate()
        // A value that does not end in "fps" adds no sample but is still republished below.
        if (sendShareFrameRate.endsWith("fps")) {
            val newFrameRate =
                sendShareFrameRate.substringBefore("fps").trim().toIntOrNull() ?: 0
            sendFrameRate.push(newFrameRate)

            if (sendFrameRate.size >= FRAME_RATE_WINDOW) {
                val rate = sendFrameRate.max()
                val previousRate = frameRateLiveData.value ?: MIN_FRAME_RATE
                // The result falls at most 3 per batch. With a previous rate of 20 and a batch
                // maximum of 10, max(17, 13) gives 17. On the first batch the previous rate
                // defaults to 8, so a maximum of 30 gives max(5, 33), which is clamped to 25.
                val finalRate =
                    max(previousRate - FRAME_RATE_ADJUST, rate + FRAME_RATE_ADJUST)
                        .coerceIn(MIN_FRAME_RATE, MAX_FRAME_RATE)
                frameRateLiveData.postValue(finalRate)

                TeamsLogger.debug(
                    "Sharing",
                    "share camera, final capture capture rate = $finalRate, " +
                        "previous capture rate = $previousRate, history = $sendFrameRate"
                )
                sendFrameRate.clear()
            }
        }

        // This flag is read once at construction, like the 720p flag.
        if (isLayoutAnalysisEnabled) {
            sendShareFrameRateLiveData.postValue(sendShareFrameRate)
        }
    }
}
