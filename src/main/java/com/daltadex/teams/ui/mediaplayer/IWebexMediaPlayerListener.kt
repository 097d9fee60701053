/*
 * Callbacks an owner implements to hear about position jumps, playback errors and playback state
 * changes.
 */
package com.daltadex.teams.ui.mediaplayer

import androidx.media3.common.PlaybackException

interface IWebexMediaPlayerListener {

    fun positionDiscontinuity()

    fun playerError(error: PlaybackException)

    fun playbackStateChanged(state: Int)
}
