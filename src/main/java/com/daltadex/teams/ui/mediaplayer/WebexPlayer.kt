/*
 * Drives one shared media3 player for many callers, each naming its media by an ID: either the
 * file URI given to play or a number from prepareNewMedia. currentMediaIdStateFlow holds the owner
 * ID, and every per-ID method acts, or returns a real value, only for that owner. Switching media
 * pauses the player and detaches the old listener, then loads the new item on the same ExoPlayer
 * instance.
 */
package com.daltadex.teams.ui.mediaplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.context.GlobalContext

class WebexPlayer : IWebexPlayer {

    /**
     * Built on the first play and reused afterwards; nothing here sets it back to null.
     */
    private var exoplayer: Player? = null
    private var playerListener: Player.Listener? = null
    private val _currentMediaIdStateFlow = MutableStateFlow(Strings.empty())

    override val currentMediaIdStateFlow: StateFlow<String> =
        _currentMediaIdStateFlow.asStateFlow()


    /**
     * Skips equal IDs, so the debug line logs only actual switches.
     */
    private fun setPlayingMedia(mediaId: String) {
        val currentMedia = _currentMediaIdStateFlow.value
        if (currentMedia != mediaId) {
            TeamsLogger.debug(
                TAG, "current media ID:${currentMedia.takeLast(ID_SIZE)} " +
                        "  new: ${mediaId.takeLast(ID_SIZE)}"
            )
            _currentMediaIdStateFlow.value = mediaId
        }
    }

    /**
     * Pauses the current media and makes a random number from 0 to 9999 the new owner ID, so calls
     * still using the old ID stop affecting the player; e.g. owner "clip.mp4" becomes "4821", and
     * pause("clip.mp4") then does nothing.
     */
    override fun prepareNewMedia() : String {
        resetPlayer()

        val currentMedia = _currentMediaIdStateFlow.value
        val random = Random.nextInt(0, 10000).toString()
        TeamsLogger.debug(
            TAG, "current media ID:${currentMedia.takeLast(ID_SIZE)} " +
                    "new: ${random}"
        )
        _currentMediaIdStateFlow.value = random
        return random
    }

    /**
     * Locked on this instance together with release, so two play calls, or a play and a release,
     * cannot interleave their steps.
     */
    @Synchronized
    override fun play(
        fileUri: String,
        startPositionMs: Long,
        playWhenReady: Boolean,
        repeatMode: Int,
        listener: Player.Listener?
    ): Player {
        // A URI equal to the owner ID means resume in place: no reset, no new media item, and
        // startPositionMs is ignored; e.g. with owner "a.mp4", play("a.mp4", 5000) keeps the
        // present position.
        val isCurrentMediaFile = isCurrentMedia(fileUri)
        TeamsLogger.debug(
            TAG, "play media file:${fileUri.takeLast(ID_SIZE)} " +
                    "isNewMediaFile:${!isCurrentMediaFile}"
        )
        if (!isCurrentMediaFile) {
            resetPlayer()
        }

        // The first call, while exoplayer is still null, needs Koin's global context to hold an
        // Android Context binding.
        val player = exoplayer ?: ExoPlayer.Builder(GlobalContext.get().get<Context>()).build()
        playerListener?.let { player.removeListener(it) }
        listener?.apply { player.addListener(listener) }

        if (!isCurrentMediaFile) {
            player.setMediaItem(
                MediaItem.Builder()
                    .setUri(fileUri)
                    .build(), startPositionMs
            )
        }

        // Reads the old instance, which is null on the first call; a finished item is rewound so
        // prepare and playWhenReady start it again from zero.
        if (exoplayer?.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        }
        player.prepare()
        player.playWhenReady = playWhenReady
        player.repeatMode = repeatMode

        exoplayer = player
        if (!isCurrentMediaFile) setPlayingMedia(fileUri)
        playerListener = listener

        return player
    }

    @Synchronized
    override fun release(mediaId: String) {
        // Clears the owner ID, so every per-ID method ignores the released media until it is
        // played again.
        if (isCurrentMedia(mediaId)) {
            resetPlayer()

            _currentMediaIdStateFlow.value = Strings.empty()
        }
    }

    override fun retry(mediaId: String) {
        if (isCurrentMedia(mediaId)) {
            TeamsLogger.debug(TAG, _currentMediaIdStateFlow.value.takeLast(ID_SIZE))
            exoplayer?.apply {
                seekTo(0)
                prepare()
                playWhenReady = true
            }
        }
    }

    override fun pause(mediaId: String) {
        if (isCurrentMedia(mediaId)) {
            exoplayer?.pause()
        }
    }

    override fun resume(mediaId: String) {
        if (isCurrentMedia(mediaId)) {
            exoplayer?.apply {
                // Rewinds an ended item first, so setting playWhenReady starts it again from zero.
                if (playbackState == Player.STATE_ENDED) {
                    seekTo(0)
                }
                playWhenReady = true
            }
        }
    }

    override fun getPlayerState(mediaId: String): Int? {
        return if (isCurrentMedia(mediaId)) {
            exoplayer?.playbackState
        } else {
            null
        }
    }

    override fun getCurrentPlayPosition(mediaId: String): Long {
        return if (isCurrentMedia(mediaId)) {
            exoplayer?.currentPosition ?: 0L
        } else {
            0L
        }
    }

    override fun getDuration(mediaId: String): Long {
        return if (isCurrentMedia(mediaId)) {
            exoplayer?.duration ?: 0L
        } else {
            0L
        }
    }

    override fun seekTo(mediaId: String, position: Long) {
        if (isCurrentMedia(mediaId)) {
            exoplayer?.seekTo(position)
        }
    }

    override fun setVolume(mediaId: String, volumeOn: Boolean) {
        if (isCurrentMedia(mediaId)) {
            exoplayer?.apply { volume = if (volumeOn) VOLUME_ON else VOLUME_OFF }
        }
    }

    /**
     * Any volume above VOLUME_OFF counts as on; with no player built this returns false, and for a
     * media that is not the owner it returns null.
     */
    override fun isVolumeOn(mediaId: String): Boolean? {
        return if (isCurrentMedia(mediaId)) {
            (exoplayer?.volume ?: VOLUME_OFF) > VOLUME_OFF
        } else {
            null
        }
    }

    override fun isPlaying(mediaId: String): Boolean {
        return if (isCurrentMedia(mediaId)) {
            exoplayer?.isPlaying ?: false
        } else {
            false
        }
    }

    /**
     * Pauses and detaches the listener but keeps the instance and its media item, so a following
     * play can reuse them.
     */
    private fun resetPlayer() {
        exoplayer?.apply {
            TeamsLogger.debug(TAG, "reset player: ${_currentMediaIdStateFlow.value.takeLast(ID_SIZE)}")
            pause()
            playerListener?.let {
                removeListener(it)
            }
        }
        playerListener = null
    }

    private fun isCurrentMedia(mediaId: String): Boolean {
        return _currentMediaIdStateFlow.value == mediaId
    }

    companion object {
        private const val TAG = "WebexPlayer"
        private const val ID_SIZE = 15
        private const val VOLUME_ON = 1f
        const val VOLUME_OFF = 0f
    }
}
