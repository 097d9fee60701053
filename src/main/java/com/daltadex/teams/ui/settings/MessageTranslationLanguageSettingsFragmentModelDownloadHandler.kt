package com.daltadex.teams.ui.settings

import android.widget.Toast
import androidx.compose.runtime.State
import com.daltadex.teams.R
import com.daltadex.teams.ai.translate.ModelDownloadState
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAiTranslationMetrics

/**
 * Handler class responsible for processing model download state changes
 * and updating UI and metrics accordingly
 */
private class MessageTranslationLanguageSettingsFragmentModelDownloadHandler(
    private val fragment: MessageTranslationLanguageSettingsFragment,
    private val modelDownloadState: State<ModelDownloadState>
) {

    /**
     * Processes the current model download state and performs appropriate UI updates
     * Handles all possible download states including progress, success, and error scenarios
     */
    fun handle() {
        // Read the state once so every branch acts on the same snapshot, even if the State changes
        // during handling.
        val currentDownloadState = modelDownloadState.value
        when (currentDownloadState) {
            is ModelDownloadState.Idle -> {
                // No action needed when idle
            }
            is ModelDownloadState.Downloading -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.downloading_model),
                    Toast.LENGTH_SHORT
                ).show()
                // Selection completes as soon as the download starts; the state is not cleared
                // here, so a later Downloaded or Error value is still handled.
                fragment.completeLanguageSelection(currentDownloadState.languageCode, fragment.isFromTranslateMenu)
            }
            is ModelDownloadState.Downloaded -> {
                OnDeviceAiTranslationMetrics.sendTranslationModelDownloadSuccessEvent(
                    currentDownloadState.languageCode
                )
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.download_complete),
                    Toast.LENGTH_SHORT
                ).show()
                // Clear the state after handling
                fragment.translateViewModel.clearModelDownloadState()
            }
            is ModelDownloadState.AlreadyAvailable -> {
                // An installed model needs no toast: selection completes and the state is cleared
                // at once.
                fragment.completeLanguageSelection(currentDownloadState.languageCode, fragment.isFromTranslateMenu)
                fragment.translateViewModel.clearModelDownloadState()
            }
            is ModelDownloadState.Error -> {
                OnDeviceAiTranslationMetrics.sendTranslationModelDownloadFailureEvent(
                    currentDownloadState.languageCode
                )
                // Failure only records the metric and clears the state; no toast and no selection.
                fragment.translateViewModel.clearModelDownloadState()
            }
        }
    }
}
