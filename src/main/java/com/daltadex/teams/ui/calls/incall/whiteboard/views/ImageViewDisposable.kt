/*
 * Effect disposal result that clears the given Glide target when the effect leaves composition,
 * cancelling its load and freeing its resources.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.DisposableEffectResult

import com.bumptech.glide.RequestManager

public class ImageViewDisposable(
    private val requestManager: RequestManager,
    private val customTarget: ImageViewCustomTarget
) : DisposableEffectResult {

    override fun dispose() {
        requestManager.clear(customTarget)
    }

}
