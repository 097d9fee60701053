package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.daltadex.teams.logging.TeamsLogger

/**
 * Plays one local media file (a voice clip, the sound of a video message) and reports the session to
 * its listener. Only one player plays at a time: a new one stops the one before, and the companion
 * pauses, stops or mutes the current one for callers that do not hold it.
 */
class MediaFilePlayer private constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val filePath: String,
    private val listener: SessionEventListener,
) {

    interface SessionEventListener {
        fun onStart(duration: Long)
        fun onStop()
        fun onPause()
        fun onProgress(progress: Double, currentPlayerPosition: Long)
        fun onError()
        fun onVolumeChanged(volumeLevel: Float)
    }

    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (!player.isPlaying) return
            val duration = player.duration
            if (duration > 0) {
                listener.onProgress(player.currentPosition.toDouble() / duration, player.currentPosition.toLong())
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun getMediaPlayer(): MediaPlayer? = mediaPlayer

    fun getFilePath(): String = filePath

    /**
     * Starts playback at [progress] (0..1) of the file, stopping whichever player was playing.
     */
    fun play(progress: Double) {
        if (current !== this) {
            current?.stop()
            current = this
        }
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        try {
            player.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            player.setDataSource(filePath)
            player.setVolume(volumeLevel, volumeLevel)
            player.setOnPreparedListener { prepared ->
                val duration = prepared.duration
                if (progress > 0 && duration > 0) {
                    prepared.seekTo((progress * duration).toInt())
                }
                prepared.start()
                listener.onStart(duration.toLong())
                handler.post(progressTick)
            }
            player.setOnCompletionListener { stop() }
            player.setOnErrorListener { _, what, extra ->
                TeamsLogger.error("MediaFilePlayer", "playback error $what/$extra")
                handler.removeCallbacks(progressTick)
                destroyMediaPlayer()
                listener.onError()
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            TeamsLogger.error("MediaFilePlayer", "cannot play file: ${e.message}")
            destroyMediaPlayer()
            listener.onError()
        }
    }

    private fun pause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause()
        handler.removeCallbacks(progressTick)
        listener.onPause()
    }

    private fun stop() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.let { player ->
            if (player.isPlaying) player.stop()
        }
        listener.onStop()
    }

    private fun applyVolume() {
        mediaPlayer?.setVolume(volumeLevel, volumeLevel)
        listener.onVolumeChanged(volumeLevel)
    }

    fun destroyMediaPlayer() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
        if (current === this) current = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 100L

        private var current: MediaFilePlayer? = null

        /** Shared by every video: the volume toggle mutes or unmutes them all. */
        private var volumeLevel = 1.0f

        fun newInstance(context: Context, filePath: String, listener: SessionEventListener): MediaFilePlayer =
            MediaFilePlayer(context.applicationContext, filePath, listener)

        /** Pauses the playing file if it is [filePath]. */
        fun forcePause(filePath: String) {
            current?.takeIf { it.filePath == filePath }?.pause()
        }

        /** Stops whatever is playing. */
        fun forceStop() {
            current?.stop()
        }

        fun toggleVideoVolume() {
            volumeLevel = if (volumeLevel > 0f) 0f else 1.0f
            current?.applyVolume()
        }
    }
}
