/*
 * Reacts to each translation UI state for a message, logging every state first. On success it
 * records a success metric, stores the translated text as a local translation in the display
 * language, and clears the translate view model's state. On an error, download failure or
 * unsupported language it records a failure, falls back to the fragment's server translation only
 * when both modes are enabled, then clears the state. States keyed to the compose box return early
 * and are left uncleared.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ai.translate.TranslateUiState
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAiTranslationMetrics
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

internal class HandleMessageTranslateCollector(
    private val displayLanguageCode: String,
    private val isLiveTranslation: Boolean,
    private val fragment: MessageFragment,
    private val mode: MobileSettingsViewModel.TranslationMode?,
    private val messageId: UUID
) : FlowCollector<TranslateUiState> {
    override suspend fun emit(translateUiState: TranslateUiState) {
        TeamsLogger.info("NativeMessage", "translateUiState: $translateUiState")

        when (translateUiState) {
            is TranslateUiState.Success -> {
                // Compose-box results return before any metric or clearState call, so their state
                // stays in the view model.
                if (translateUiState.key == "message_compose_translate") return
                OnDeviceAiTranslationMetrics.sendTranslationSuccessEvent(displayLanguageCode, isLiveTranslation)
                // The target message is the state's key parsed as a UUID, not the messageId passed
                // to this collector.
                fragment.messageActionsViewModel.setLocalTranslation(
                    translateUiState.key.toUuid(),
                    translateUiState.translatedText,
                    displayLanguageCode
                )
                fragment.translateViewModel.clearState()
            }
            is TranslateUiState.Error,
            is TranslateUiState.ErrorDownloading,
            is TranslateUiState.UnsupportedLanguage -> {
                if (translateUiState.key == "message_compose_translate") return
                OnDeviceAiTranslationMetrics.sendTranslationFailureEvent(displayLanguageCode, isLiveTranslation)
                // Only BOTH_ENABLED triggers the server fallback, using this collector's
                // messageId; a null or any other mode just logs, and the state is still cleared.
                if (mode == MobileSettingsViewModel.TranslationMode.BOTH_ENABLED) {
                    TeamsLogger.info("NativeMessage",
                        "Falling back to server for translation (state=$translateUiState)")
                    fragment.translateFallback(messageId, isLiveTranslation)
                } else {
                    TeamsLogger.info("NativeMessage",
                        "On-device translation failed/unsupported, no server fallback available")
                }
                fragment.translateViewModel.clearState()
            }
            is TranslateUiState.TranslationSkipped -> {
                TeamsLogger.info("NativeMessage",
                    "Translation skipped for key: ${translateUiState.key}")
                // Skipped states are logged for every key, including compose-box ones.
                if (translateUiState.key == "message_compose_translate") return
                fragment.translateViewModel.clearState()
            }
            else -> { }
        }
    }
}
