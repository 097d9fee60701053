/*
 * Hides the translation backend behind callbacks. TranslateViewModel calls create, then
 * downloadModel, then translateText, and prepares or removes models through checkAndDownloadModels
 * and deleteModel.
 */
package com.daltadex.teams.ai.translate

import com.google.mlkit.nl.translate.TranslatorOptions

interface TranslationServiceWrapper {
    /**
     * Configures the client that downloadModel and translateText later act on.
     */
    fun create(options: TranslatorOptions)

    fun downloadModel(
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
    )

    fun translateText(
        text: String,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
    )

    /**
     * onDownloadStarted lets callers tell a fresh download from an already present model.
     */
    fun checkAndDownloadModels(
        sourceLanguage: String,
        targetLanguage: String,
        previousTargetCode: String?,
        onDownloadStarted: () -> Unit,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
    )

    fun deleteModel(languageCode: String)

    fun closeClient()
}
