/*
 * Fixes the overlay mode of a SelfVideoLayout when it is built, then passes update, margin, click
 * and teardown calls on to that layout. For overlays it also applies the minimum reaction size.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo

class SelfViewController(val selfVideoLayout: SelfVideoLayout, val isOverlay: Boolean) {
    init {
        selfVideoLayout.isOverlayView = isOverlay
    }

    fun updateView(videoItem: VideoItemInfo) {
        // Asks for the name on non-overlay tiles or remote items, but the layout's own getter
        // decides what is actually shown.
        selfVideoLayout.showDisplayName = !isOverlay || !videoItem.isLocalVideo()
        selfVideoLayout.updateView(videoItem)
        if (isOverlay) {
            // Overlay tiles use the minimum reaction size dimension.
            selfVideoLayout.updateReactionSize(selfVideoLayout.context.resources.getDimensionPixelSize(R.dimen.video_reaction_min_size))
        }
    }

    fun unBindRenderSink() {
        selfVideoLayout.dismissView()
    }

    fun updateViewMargins(isFullScreen: Boolean, bottomMargin: Int, leftSpace: Int) {
        // Checks the layout's current flag rather than isOverlay, in case the flag was changed
        // after construction.
        if (selfVideoLayout.isOverlayView) {
            selfVideoLayout.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
        }
    }

    fun setViewClickedCallback(viewActionsCallback: ViewActionsCallback) {
        selfVideoLayout.setViewClickedCallback(viewActionsCallback)
    }

    fun refreshTextureView() {
        selfVideoLayout.refreshTextureView()
    }
}
