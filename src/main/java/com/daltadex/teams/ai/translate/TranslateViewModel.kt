/*
 * Runs on-device translation for the UI through three StateFlows: translate progress, model
 * download progress and the detected source language. identifyAndTranslate clears the detected
 * language and identifies the text's language with ML Kit. It then skips translation, reports the
 * language as unsupported, or passes it to translate. translate creates a wrapper, downloads the
 * model and chains into translateText, writing each stage to translateUiState. Model preparation
 * and deletion run apart from this and report only through modelDownloadState. An injected wrapper
 * serves every operation; without one, each operation builds its own
 * DefaultTranslationServiceWrapper.
 */
package com.daltadex.teams.ai.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslatorOptions
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * When translationWrapper is null, translate, checkAndDownloadModel and deletePreviousModel each
 * construct a new DefaultTranslationServiceWrapper per call.
 */
class TranslateViewModel(
    private val translationWrapper: TranslationServiceWrapper? = null,
) : ViewModel() {
    private val _translateUiState = MutableStateFlow<TranslateUiState>(TranslateUiState.Idle)
    val translateUiState: StateFlow<TranslateUiState> = _translateUiState.asStateFlow()

    private val _modelDownloadState = MutableStateFlow<ModelDownloadState>(ModelDownloadState.Idle)
    val modelDownloadState: StateFlow<ModelDownloadState> = _modelDownloadState.asStateFlow()

    /**
     * Null until an identification finishes, and reset to null at the start of each
     * identifyAndTranslate.
     */
    private val _detectedLanguage = MutableStateFlow<String?>(null)
    val detectedLanguage: StateFlow<String?> = _detectedLanguage.asStateFlow()

    /**
     * Holds only the wrapper from the most recent translate call; it is translateText's default
     * client and is closed in onCleared.
     */
    private var clientWrapper: TranslationServiceWrapper? = null

    /**
     * identifyAndTranslate checks detected codes against this same ML Kit list to decide whether
     * translation is supported.
     */
    fun supportLanguages(): List<String> = TranslateLanguage.getAllLanguages()

    fun identifyLanguage(
        text: String,
        onResult: (String) -> Unit = {},
    ) {
        // The result arrives later through the listeners below, so onResult runs asynchronously,
        // once on either success or failure.
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                // "und" means the language could not be determined
                if (languageCode == "und") {
                    TeamsLogger.info(TAG, "Can't identify language, defaulting to locale")
                    // With a French device locale, "und" becomes "fr". Callers therefore never see
                    // "und", but the fallback may itself be unsupported or equal to the target.
                    val fallbackLanguage = Locale.getDefault().language
                    _detectedLanguage.value = fallbackLanguage
                    onResult(fallbackLanguage)
                } else {
                    TeamsLogger.info(TAG, "Identified language: $languageCode")
                    _detectedLanguage.value = languageCode
                    onResult(languageCode)
                }
            }
            .addOnFailureListener { e ->
                TeamsLogger.error(TAG, e, "Language identification failed, defaulting to locale")
                // Failure uses the same locale fallback as "und", so identifyAndTranslate always
                // continues with some code.
                val fallbackLanguage = Locale.getDefault().language
                _detectedLanguage.value = fallbackLanguage
                onResult(fallbackLanguage)
            }
    }

    fun identifyAndTranslate(
        targetLanguage: String,
        text: String,
        key: String = "",
    ) {
        // Cleared first so observers never pair the previous text's language with this request.
        _detectedLanguage.value = null
        _translateUiState.value = TranslateUiState.IdentifyingLanguage

        identifyLanguage(text) { sourceLanguage ->
            when {
                // For example, target "en" with detected "en" gives TranslationSkipped(key), and
                // no model is downloaded.
                sourceLanguage == targetLanguage -> {
                    TeamsLogger.info(
                        TAG,
                        "Source language matches target ($targetLanguage), skipping translation"
                    )
                    _translateUiState.value = TranslateUiState.TranslationSkipped(key)
                }

                // A code outside ML Kit's list, possibly from the locale fallback, falls through
                // to UnsupportedLanguage.
                TranslateLanguage.getAllLanguages().contains(sourceLanguage) -> {
                    translate(targetLanguage, text, sourceLanguage, key)
                }

                else -> {
                    TeamsLogger.info(TAG, "Language $sourceLanguage not supported for translation")
                    _translateUiState.value = TranslateUiState.UnsupportedLanguage(key)
                }
            }
        }
    }

    fun translate(
        targetLanguage: String,
        text: String,
        sourceLanguage: String = Locale.getDefault().language,
        key: String = "",
    ) {
        // Set on the calling thread before the coroutine starts, so observers see ModelDownloading
        // at once.
        _translateUiState.value = TranslateUiState.ModelDownloading
        TeamsLogger.debug(
            TAG,
            "sourceLanguage: $sourceLanguage to targetLanguage: $targetLanguage",
        )

        // Runs on the IO dispatcher; the wrapper's callbacks write the StateFlows from whatever
        // thread they run on.
        viewModelScope.launch(Dispatchers.IO) {
            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build()

            // Replaced on every translate call; this call's translateText uses the client created
            // with these options, even when a later call has replaced clientWrapper.
            val wrapper = translationWrapper ?: DefaultTranslationServiceWrapper()
            clientWrapper = wrapper
            // create must come before downloadModel and translateText on this wrapper, because
            // both work through the client built from these options.
            wrapper.create(options)
            wrapper.downloadModel(
                onSuccess = {
                    _translateUiState.value = TranslateUiState.ModelDownloaded
                    TeamsLogger.info(TAG, "Translate language model available")
                    translateText(text, key, wrapper)
                },
                onFailure = { ex ->
                    _translateUiState.value = TranslateUiState.ErrorDownloading(key)
                    TeamsLogger.error(TAG, ex, "Error downloading the model")
                },
            )
        }
    }

    /**
     * Sets Translating and then delegates. The result is reported as Success(result, key) or
     * Error(key), so the UI can match it to its request. A null client makes no call after
     * Translating is set.
     */
    fun translateText(
        text: String,
        key: String,
        client: TranslationServiceWrapper? = clientWrapper,
    ) {
        _translateUiState.value = TranslateUiState.Translating
        client?.translateText(
            text,
            onSuccess = { result ->
                TeamsLogger.debug(TAG, "Translation completed")
                _translateUiState.value = TranslateUiState.Success(result, key)
            },
            onFailure = { ex ->
                TeamsLogger.error(TAG, ex, "Cannot complete translation")
                _translateUiState.value = TranslateUiState.Error(key)
            },
        )
    }

    /**
     * Only targetLanguageCode and sourceLanguage reach the wrapper. serverLanguageCode is used
     * just as the label inside each ModelDownloadState.
     */
    fun checkAndDownloadModel(
        targetLanguageCode: String,
        serverLanguageCode: String,
        previousTargetCode: String?,
        sourceLanguage: String = Locale.getDefault().language,
    ) {
        val wrapper = translationWrapper ?: DefaultTranslationServiceWrapper()
        viewModelScope.launch(Dispatchers.IO) {
            wrapper.checkAndDownloadModels(
                sourceLanguage = sourceLanguage,
                targetLanguage = targetLanguageCode,
                previousTargetCode = previousTargetCode,
                onDownloadStarted = {
                    _modelDownloadState.value = ModelDownloadState.Downloading(serverLanguageCode)
                },
                onSuccess = {
                    val newState =
                        if (_modelDownloadState.value is ModelDownloadState.Downloading) {
                            // Downloading can only be the current state if onDownloadStarted fired
                            // in this run or a previous run left it there. A real download gives
                            // Downloaded(code); otherwise the model is reported as
                            // AlreadyAvailable(code).
                            ModelDownloadState.Downloaded(serverLanguageCode)
                        } else {
                            ModelDownloadState.AlreadyAvailable(serverLanguageCode)
                        }
                    _modelDownloadState.value = newState
                    TeamsLogger.info(TAG, "Model ready for: $targetLanguageCode")
                },
                onFailure = { error ->
                    _modelDownloadState.value =
                        ModelDownloadState.Error(
                            message = error.message ?: "Download failed",
                            languageCode = serverLanguageCode,
                        )
                    TeamsLogger.error(TAG, error, "Error downloading model")
                },
            )
        }
    }

    fun deletePreviousModel(
        previousLanguageCode: String?,
        newLanguageCode: String,
    ) {
        // Null, empty or unchanged codes delete nothing; for example, switching from "de" to "de"
        // keeps the model.
        if (previousLanguageCode.isNullOrEmpty() || previousLanguageCode == newLanguageCode) return

        val wrapper = translationWrapper ?: DefaultTranslationServiceWrapper()
        viewModelScope.launch(Dispatchers.IO) {
            wrapper.deleteModel(previousLanguageCode)
        }
    }

    /**
     * Resets only model download progress; translateUiState and detectedLanguage are untouched.
     */
    fun clearModelDownloadState() {
        _modelDownloadState.value = ModelDownloadState.Idle
    }

    /**
     * Leaves detectedLanguage and modelDownloadState as they are.
     */
    fun clearState() {
        TeamsLogger.debug(TAG, "Clearing state and resetting to IDLE")
        _translateUiState.value = TranslateUiState.Idle
    }

    /**
     * Closes the injected wrapper and the wrapper from the last translate call.
     */
    override fun onCleared() {
        translationWrapper?.closeClient()
        clientWrapper?.closeClient()
    }

    private companion object {
        /**
         * Log tag for every message from this view model.
         */
        const val TAG = "AITranslation"
    }
}
