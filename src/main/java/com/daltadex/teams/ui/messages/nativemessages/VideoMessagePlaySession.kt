/*
 * Declares a playback session's identity, position and play flags, plus callbacks for view stop
 * and scrolling off screen.
 */
package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

interface VideoMessagePlaySession {
    val messageId: UUID?
    val contentIndex: Int
    val currentVideoPosition: Long
    val isPlayQueued: Boolean
    /**
     * The only mutable property; callers may set it directly.
     */
    var isPlaying: Boolean

    fun viewOnStop()

    fun onScrolledOffScreen()
}
