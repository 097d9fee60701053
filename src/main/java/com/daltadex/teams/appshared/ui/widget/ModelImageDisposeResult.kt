package com.daltadex.teams.appshared.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

/**
 * When the effect is disposed, ModelImageDisposeResult clears the Glide request of the custom target
 */
internal class ModelImageDisposeResult(
    private val requestManager: RequestManager,
    private val customTarget: ModelImageCustomTarget
) : DisposableEffectResult {
    override fun dispose() {
        // Clearing the target cancels any pending load and triggers onLoadCleared before the
        // composition leaves.
        requestManager.clear(customTarget)
    }

}
