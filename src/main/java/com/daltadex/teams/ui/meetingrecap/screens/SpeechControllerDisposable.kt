/*
 * Adapts a TextToSpeechController into a disposable effect result, so disposing the effect
 * releases the controller.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.DisposableEffectResult
import com.daltadex.teams.ui.utils.TextToSpeechController

class SpeechControllerDisposable(
    private val speechController: TextToSpeechController
) : DisposableEffectResult {

    override fun dispose() {
        speechController.release()
    }
}
