package com.daltadex.teams.ui.mediaplayer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * The player's events for one [WebexMediaPlayerView]: a ready player shows the playing UI, errors
 * go to the view's error handling, volume changes update the volume button, and every event is
 * passed on to the view's media player listener.
 */
internal class PlayerListener(private val view: WebexMediaPlayerView) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            view.showPlayingUI()
        }
        view.webexMediaPlayerListener?.get()?.playbackStateChanged(playbackState)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        view.webexMediaPlayerListener?.get()?.positionDiscontinuity()
    }

    override fun onPlayerError(error: PlaybackException) {
        view.handlePlayerError(error)
    }

    override fun onVolumeChanged(volume: Float) {
        view.setVolumeBtn(volume > 0.0f)
    }
}
