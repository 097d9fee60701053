package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.DisposableEffectResult
import com.daltadex.teams.ui.utils.TextToSpeechController

/**
 * Stops speech when the owning DisposableEffect is disposed or restarted.
 */
internal class SpeechControllerDisposable(
    private val speechController: TextToSpeechController
) : DisposableEffectResult {
    override fun dispose() {
        speechController.stop()
    }
}
