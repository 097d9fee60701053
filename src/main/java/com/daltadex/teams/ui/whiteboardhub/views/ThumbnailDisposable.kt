package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

/**
 * Clean up the custom target and clear the image.
 * @param requestManager The request manager.
 * @param customTarget The custom target.
 */
class ThumbnailDisposable(
    private val requestManager: RequestManager,
    private val customTarget: ThumbnailTarget
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition; clearing cancels any pending load and calls
     * onLoadCleared on the target.
     */
    override fun dispose() {
        // Clear the image
        requestManager.clear(customTarget)
    }
}
