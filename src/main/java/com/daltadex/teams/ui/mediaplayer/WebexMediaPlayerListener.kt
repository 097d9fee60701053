package com.daltadex.teams.ui.mediaplayer

import androidx.media3.common.PlaybackException

/**
 * Every callback is a no-op, so subclasses override only what they need.
 */
abstract class WebexMediaPlayerListener : IWebexMediaPlayerListener {

    override fun positionDiscontinuity() {
        // no-op by default
    }

    override fun playerError(error: PlaybackException) {
        // no-op by default
    }

    override fun playbackStateChanged(state: Int) {
        // no-op by default
    }
}
