/*
 * Plays a list of raw PCM tones one after another through a MediaPlayer, wrapping each buffer as
 * WAV bytes in memory. startTone stores the list and call info, builds a fresh player and starts
 * the first tone. The completion listener then drives onComplete, which replays a tone until its
 * repeat count runs out, moves to the next tone, and frees the player after the last one. Every
 * path that ends playback reports a stop reason through notifyStopReason, and toneLock guards the
 * shared state.
 */
package com.daltadex.teams.ringtone

import android.media.AudioAttributes
import android.media.MediaDataSource
import android.media.MediaPlayer

import com.daltadex.scf.PcmRaw
import com.daltadex.scf.ToneType
import com.daltadex.scf.UcmToneStopReason
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.WavUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Common Player to play tones, support wav only for now.
 */
class UcmTonePlayer {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the same list object that was passed to startTone, so the clear() in free() also
     * empties the caller's list.
     */
    private lateinit var toneList: ArrayList<PcmRaw>
    private var currentTone: Int = 0
    private var callId = ""
    private var toneType = ToneType.UNDEFINED
    private var toneStopReasonListener: ((String, ToneType, UcmToneStopReason) -> Unit)? = null
    /**
     * Number of plays left for the current tone, including the play in progress.
     */
    private var repeatCount = INIT_REPEAT_COUNT
    private val toneLock = Any()

    companion object {
        private const val INIT_REPEAT_COUNT = 1
    }

    fun startTone(id: String, type: ToneType, pcmRawList: ArrayList<PcmRaw>) {
        synchronized(toneLock) {
            // The request is ignored while a tone is playing or when the list is empty; the
            // eIgnore report carries the call id and type still held from the earlier tone, not
            // the new ones.
            if (mediaPlayer?.isPlaying == true || pcmRawList.size <= 0) {
                notifyStopReason(UcmToneStopReason.eIgnore)
                return
            }
            this.toneList = pcmRawList
            currentTone = 0
            this.callId = id
            this.toneType = type

            // A new player is created for each start, releasing any previous one; free() releases it and sets it to null.
            mediaPlayer?.release()
            mediaPlayer = initMediaPlayer()
            startTone(pcmRawList[currentTone])
        }
    }

    fun setStopToneReasonListener(listener: ((String, ToneType, UcmToneStopReason) -> Unit)) {
        toneStopReasonListener = listener
    }

    private fun initMediaPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .build())
        }
    }

    private fun startTone(pcmRaw: PcmRaw) {
        synchronized(toneLock) {
            try {
                // A repeatCount of 3 gives three plays: onComplete lowers it from 3 to 2 to 1,
                // restarting each time, and at 1 moves on; a value of 0 or 1 plays once.
                repeatCount = pcmRaw.repeatCount
                TeamsLogger.debug("Ringtone",
                    "start tone: repeatCount: $repeatCount, currentTone: $currentTone")
                mediaPlayer?.apply {
                    setOnCompletionListener {
                        onComplete()
                    }
                    val data = WavUtil.createWavByPCM(pcmRaw.pcmBuffer,
                        pcmRaw.bitsPerSample,
                        pcmRaw.sampleRate,
                        pcmRaw.channel)
                    setDataSource(ByteArrayDataSource(data))
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                TeamsLogger.debug("Ringtone", "play error: ${e.message}")
                // A failure while building, preparing or starting ends the whole sequence, not
                // just this tone.
                notifyStopReason(UcmToneStopReason.eClientStopped)
                free()
            }
        }
    }

    private fun onComplete() {
        synchronized(toneLock) {
            mediaPlayer?.apply {
                // play for next tone
                if (repeatCount <= 1) {
                    if (currentTone < toneList.size - 1) {
                        // reset() returns the player to its idle state so that setDataSource can
                        // be called again for the next tone.
                        reset()
                        currentTone++
                        startTone(toneList[currentTone])
                    } else {
                        // no more to play
                        notifyStopReason(UcmToneStopReason.eNormalCompletion)
                        free()
                    }
                } else { // play same tone again with seek to beginning
                    repeatCount--
                    seekTo(0)
                    start()
                }
            }
        }
    }

    fun stopTone() {
        // The reason is reported before free() clears the state, so the report still carries the
        // id and type of the tone being stopped.
        notifyStopReason(UcmToneStopReason.eNormalCompletion)
        synchronized(toneLock) {
            mediaPlayer?.apply {
                stop()
                free()
            }
        }
    }

    private fun free() {
        synchronized(toneLock) {
            mediaPlayer?.apply {
                reset()
                release()
            }
            callId = ""
            toneType = ToneType.UNDEFINED
            repeatCount = INIT_REPEAT_COUNT
            currentTone = 0
            toneList.clear()

            mediaPlayer = null
        }
    }

    private fun notifyStopReason(reason: UcmToneStopReason) {
        val id: String
        val type: ToneType
        synchronized(toneLock) {
            id = callId
            type = toneType
        }
        // The listener runs on an IO-dispatched coroutine, so it is not on the main thread and may
        // run after free() has reset the fields; the snapshot taken above keeps the reported
        // values.
        MainScope().launch(Dispatchers.IO) {
            toneStopReasonListener?.invoke(id, type, reason)
        }
    }

    class ByteArrayDataSource(val data: ByteArray) : MediaDataSource() {

        override fun close() {
            // no op
        }

        override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
            if (position >= data.size) {
                return -1
            }
            // Clips the read at the end of data: with 100 bytes, position 90 and size 20, count is
            // 20 - 10 = 10.
            val count = if (position + size > data.size) (size - (position + size - data.size)).toInt() else size
            System.arraycopy(data, position.toInt(), buffer, offset, count)
            return count
        }

        override fun getSize(): Long = data.size.toLong()
    }
}
