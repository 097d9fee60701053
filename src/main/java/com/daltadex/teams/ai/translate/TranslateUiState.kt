package com.daltadex.teams.ai.translate

/**
 * Interface representing different UI states for the message translation feature.
 * Each state may include a [key] identifying the message being translated.
 */
sealed interface TranslateUiState {
    /**
     * Identifier for the message being translated; empty by default.
     */
    val key: String
        get() = ""

    /**
     * Idle state with no translation operation in progress.
     */
    object Idle : TranslateUiState

    /**
     * State indicating that the language of the message is being identified.
     */
    object IdentifyingLanguage : TranslateUiState

    /**
     * State indicating that a translation model is being downloaded.
     */
    object ModelDownloading : TranslateUiState

    /**
     * State indicating that the translation model has been successfully downloaded.
     */
    object ModelDownloaded : TranslateUiState

    /**
     * State indicating that the translation request was skipped.
     * @property key Identifier for the message being translated.
     */
    data class TranslationSkipped(override val key: String = "") : TranslateUiState

    /**
     * State indicating that the message is being translated.
     */
    object Translating : TranslateUiState

    /**
     * State indicating that the translation was successful.
     * @property translatedText The resulting translated text.
     * @property key Identifier for the message being translated.
     */
    data class Success(val translatedText: String, override val key: String = "") : TranslateUiState

    /**
     * State indicating that an error occurred during translation.
     * @property key Identifier for the message being translated.
     */
    data class Error(override val key: String = "") : TranslateUiState

    /**
     * State indicating that the language is not supported.
     * @property key Identifier for the message being translated.
     */
    data class UnsupportedLanguage(override val key: String = "") : TranslateUiState

    /**
     * State indicating an error occurred while downloading the translation model.
     * @property key Identifier for the message being translated.
     */
    data class ErrorDownloading(override val key: String = "") : TranslateUiState
}
