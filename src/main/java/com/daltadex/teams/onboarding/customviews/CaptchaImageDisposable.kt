/*
 * Cancels a Glide captcha load when its Compose effect is disposed, clearing the target so it
 * drops the bitmap.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

internal class CaptchaImageDisposable(
    private val requestManager: RequestManager,
    private val customTarget: BitmapCustomTarget
) : DisposableEffectResult {

    override fun dispose() {
        requestManager.clear(customTarget)
    }

}
