/*
 * Callbacks for reporting controller visibility changes and video playback position.
 */
package com.daltadex.teams.ui.messages.nativeplayer

interface OnVideoControllerListener {
    fun onControllerVisibilityChanged(isVisible: Boolean)
    fun onVideoProgressUpdated(position: Long)
}
