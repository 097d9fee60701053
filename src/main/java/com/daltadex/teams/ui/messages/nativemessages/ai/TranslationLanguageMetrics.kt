/*
 * Reports composer translation problems to on-device AI telemetry, sending a null language as an
 * empty string.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAIMetrics

internal suspend fun reportTranslationLanguage(
    isTranslationError: Boolean,
    selectedLanguage: String?,
    isUnsupportedLanguage: Boolean
) {
    // An error takes precedence over the unsupported flag; if neither is set, nothing is sent.
    when {
        isTranslationError -> OnDeviceAIMetrics.sendAiComposerTranslateFailureEvent(selectedLanguage.orEmpty())
        isUnsupportedLanguage -> OnDeviceAIMetrics.sendAiComposerTranslateLanguageNotSupported(selectedLanguage.orEmpty())
    }
}
