/*
 * Contract for a shared player that serves one media ID at a time. play loads or continues a file
 * and returns the media3 Player, and prepareNewMedia hands out a fresh ID. The other calls name
 * the media they act on, and the current ID is published through currentMediaIdStateFlow.
 */
package com.daltadex.teams.ui.mediaplayer

import androidx.media3.common.Player
import kotlinx.coroutines.flow.StateFlow

interface IWebexPlayer {

    fun play(
        fileUri: String,
        startPositionMs: Long = 0,
        playWhenReady: Boolean = true,
        repeatMode: Int = Player.REPEAT_MODE_OFF,
        listener: Player.Listener? = null
    ): Player

    fun release(mediaId: String)

    fun retry(mediaId: String)

    fun pause(mediaId: String)

    fun resume(mediaId: String)

    fun getPlayerState(mediaId: String) : Int?

    fun getCurrentPlayPosition(mediaId: String) : Long

    fun getDuration(mediaId: String) : Long

    fun seekTo(mediaId: String, position: Long)

    fun setVolume(mediaId: String, volumeOn: Boolean)

    fun isVolumeOn(mediaId: String) : Boolean?

    fun isPlaying(mediaId: String) : Boolean

    fun prepareNewMedia() : String

    val currentMediaIdStateFlow: StateFlow<String>
}
