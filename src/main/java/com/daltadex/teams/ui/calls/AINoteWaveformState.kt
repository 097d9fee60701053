/*
 * Turns a stream of voice levels into a smoothed, bounded waveform for display.
 * onVoiceLevelChanged queues each level plus two interpolated steps before it.
 * pollNextWaveformAmplitude takes one queued value per call, scales it into 0..1, averages it with
 * recent values and appends it to a rolling list of bars. While paused, polling returns 0 and new
 * levels are ignored.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.logging.TeamsLogger
import kotlin.collections.ArrayDeque
import kotlin.ranges.coerceIn

class AINoteWaveformState {

    private var lastAmplitude = 0f
    /**
     * Raw levels waiting to be polled, guarded by audioWaveLock and held to at most
     * MAX_AUDIO_RWA_LEVEL_SIZE entries.
     */
    private val audioWave: ArrayDeque<Float> = ArrayDeque()

    private val audioWaveLock = Any()

    private val renderedWaveformBars: ArrayDeque<Float> = ArrayDeque()
    private val renderedWaveformLock = Any()

    @Volatile
    private var paused: Boolean = false
    private val waveformPausedData = MutableLiveData(false)
    val waveformPaused: LiveData<Boolean> = waveformPausedData

    /**
     * Copies under the lock so callers iterate a fixed list while polling keeps appending.
     */
    val renderedWaveformBarsSnapshot: List<Float>
        get() = synchronized(renderedWaveformLock) { renderedWaveformBars.toList() }

    private val smoothingWindow = 5
    private val smoothingBuffer: ArrayDeque<Float> = ArrayDeque()

    init {
        // Starts with 512 zeros so a view has a full-width flat line before any voice arrives;
        // clear() empties it instead.
        repeat(MAX_RENDERED_WAVEFORM_BARS_SIZE) {
            renderedWaveformBars.addLast(0f)
        }
    }

    fun pollNextWaveformAmplitude(): Float {
        if (isPaused) return 0f
        val rawAmplitude = synchronized(audioWaveLock) { audioWave.removeFirstOrNull() ?: 0f }
        // A raw 7 becomes 0.7, while 15 is clamped to 1.
        val normalizedAmplitude = (rawAmplitude / MAX_AUDIO_WAVE_AMPLITUDE).coerceIn(0f, 1f)
        return getWaveformAmplitude(normalizedAmplitude)
    }

    fun postPaused(paused: Boolean) {
        TeamsLogger.debug("Calling", "isPaused:$paused")
        this.paused = paused
        waveformPausedData.postValue(paused)
        if (paused) {
            synchronized(audioWaveLock) {
                audioWave.clear()
            }
            smoothingBuffer.clear()
            // The first level after resuming then interpolates up from zero.
            lastAmplitude = 0f
        }
    }

    fun onVoiceLevelChanged(level: Long) {
        if (isPaused) return
        synchronized(audioWaveLock) {
            // With lastAmplitude 3 and level 9, the queue gets 5, 7 and 9.
            val newAmplitude = level.toFloat()
            // Two interpolated points between the previous and the new level smooth the wave
            val smoothedAmplitude = lastAmplitude + 0.33333334f * (newAmplitude - lastAmplitude)
            val smoothedAmplitude2 = lastAmplitude + 0.6666667f * (newAmplitude - lastAmplitude)
            audioWave.add(smoothedAmplitude)
            audioWave.add(smoothedAmplitude2)
            audioWave.add(newAmplitude)
            lastAmplitude = newAmplitude
            // Each call adds three values, so unpolled input keeps only the newest 30.
            while (audioWave.size > MAX_AUDIO_RWA_LEVEL_SIZE) {
                audioWave.removeFirst()
            }
        }
    }

    fun clear() {
        synchronized(audioWaveLock) {
            audioWave.clear()
        }
        synchronized(renderedWaveformLock) {
            renderedWaveformBars.clear()
        }
        smoothingBuffer.clear()
        lastAmplitude = 0f
    }

    private fun getWaveformAmplitude(amplitude: Float): Float {
        // Moving average over the last five values: a buffer of 0.2, 0.4, 0.6, 0.8 and 1.0 gives
        // 0.6.
        smoothingBuffer.addLast(amplitude.coerceIn(0f, 1f))
        if (smoothingBuffer.size > smoothingWindow) {
            smoothingBuffer.removeFirst()
        }
        val smoothed = smoothingBuffer.average().toFloat()
        synchronized(renderedWaveformLock) {
            renderedWaveformBars.addLast(smoothed)
            while (renderedWaveformBars.size > MAX_RENDERED_WAVEFORM_BARS_SIZE) {
                renderedWaveformBars.removeFirst()
            }
        }
        return smoothed
    }

    private val isPaused: Boolean get() = paused

    companion object {
        const val MAX_AUDIO_RWA_LEVEL_SIZE = 30
        const val MAX_AUDIO_WAVE_AMPLITUDE = 10.0f
        const val MAX_RENDERED_WAVEFORM_BARS_SIZE = 512
        const val AUDIO_WAVE_TICK_MS = 50L
    }
}
