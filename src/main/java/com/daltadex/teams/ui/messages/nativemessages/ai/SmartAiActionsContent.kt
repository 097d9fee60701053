/*
 * Hosts the composer's on-device AI panels: a writing-tools sheet that rewrites the draft for a
 * chosen action, and a translation flow that picks a target language, downloads its model and
 * shows the translated draft. SmartWriterAiContent reads both view models' UI states as Compose
 * state and keeps local screen state that decides which sheet is shown. Each view model state goes
 * to a handler composable that turns it into toasts, metrics and callbacks. After handling a state
 * the caller clears it in the view model so it is not handled again. Chosen text goes back to the
 * composer through updateRewrittenText.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.teams.ai.rewrite.MessageRewriteUiState
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.rewrite.WritingAction
import com.daltadex.teams.ai.translate.ModelDownloadState
import com.daltadex.teams.ai.translate.TranslateUiState
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAIMetrics
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R

/**
 * Picks one flow per composition: the translation results sheet when screenState has results, a
 * translated flag and a language; otherwise writing tools if showWritingTools, otherwise
 * translation start if showTranslation. With none of these true it renders nothing.
 */
@Composable
fun SmartWriterAiContent(
    text: String,
    showTranslation: Boolean,
    showWritingTools: Boolean,
    translateViewModel: TranslateViewModel,
    smartWriterViewModel: SmartWriterViewModel,
    savedTranslateLanguage: String?,
    updateRewrittenText: (String) -> Unit,
    toggleSendProgressBar: (Boolean) -> Unit,
    onUpdateShowSmartWriterOptions: (Boolean) -> Unit,
    onUpdateShowAIWritingTools: (Boolean) -> Unit,
    onSaveTranslateLanguage: (String) -> Unit,
) {
    val context = LocalContext.current
    // Lifecycle-aware collection, so updates from the view models stop while the host lifecycle is
    // below started.
    val rewriteUiState by smartWriterViewModel.rewriteUiState.collectAsStateWithLifecycle()
    val translateUiState by translateViewModel.translateUiState.collectAsStateWithLifecycle()

    // Remembered only while this composable stays in composition; both exits of the results sheet
    // call reset() on it.
    var screenState by remember { mutableStateOf(SmartWriterScreenState()) }
    var showLanguageDialog by remember { mutableStateOf(false) }
    // Target chosen in the results sheet's language dialog; the success handler prefers it over
    // screenState.translatedLanguage and sets it back to null once used.
    var selectedLanguage by remember { mutableStateOf<String?>(null) }
    // Read outside the branches so the results dialog's onDone can pass the detected source
    // language on to translate.
    val detectedLanguage by translateViewModel.detectedLanguage.collectAsStateWithLifecycle()
    if (screenState.showResults && screenState.isTranslatedResult && screenState.translatedLanguage != null) {
        val modelDownloadState by translateViewModel.modelDownloadState.collectAsStateWithLifecycle()
        // Language identification and model download count as loading too, so the sheet shows
        // progress from the first step until Success or an error state.
        val isTranslating = (translateUiState is TranslateUiState.IdentifyingLanguage) ||
            (translateUiState is TranslateUiState.ModelDownloading) ||
            (translateUiState is TranslateUiState.ModelDownloaded) ||
            (translateUiState is TranslateUiState.Translating)
        val isUnsupportedLanguage = translateUiState is TranslateUiState.UnsupportedLanguage
        val isError = (translateUiState is TranslateUiState.Error) ||
            (translateUiState is TranslateUiState.ErrorDownloading)
        // writerContent holds the translation as its first element; an empty list shows an empty
        // string.
        TranslationResultsBottomSheet(
            originalText = screenState.originalText,
            translatedText = screenState.writerContent.firstOrNull() ?: "",
            selectedLanguage = screenState.translatedLanguage ?: "",
            detectedLanguage = detectedLanguage,
            isLoading = isTranslating,
            hasError = isError,
            isUnsupportedLanguage = isUnsupportedLanguage,
            onLanguageClick = {
                showLanguageDialog = true
            },
            onUseTranslation = { translatedText ->
                updateRewrittenText(translatedText)
                screenState = screenState.reset()
            },
            onDismissRequest = {
                screenState = screenState.reset()
            },
        )

        if (showLanguageDialog) {
            // onDone passes the old language to deletePreviousModel before screenState.copy
            // replaces translatedLanguage, because the old code is read from screenState. It then
            // translates the original text again, with the detected source language when one is
            // known and without it otherwise.
            TranslationLanguageDialog(
                supportedLanguages = translateViewModel.supportLanguages(),
                savedLanguage = screenState.translatedLanguage,
                downloadState = modelDownloadState,
                onDownloadModel = { langTag, sourceLanguage ->
                    translateViewModel.checkAndDownloadModel(langTag, langTag, sourceLanguage)
                },
                onDone = { languageCode ->
                    showLanguageDialog = false
                    selectedLanguage = languageCode
                    translateViewModel.deletePreviousModel(screenState.translatedLanguage, languageCode)
                    screenState = screenState.copy(translatedLanguage = languageCode)
                    onSaveTranslateLanguage(languageCode)
                    translateViewModel.clearModelDownloadState()
                    detectedLanguage?.let { detectedLanguage ->
                        translateViewModel.translate(
                            languageCode,
                            screenState.originalText,
                            detectedLanguage,
                            "message_compose_translate",
                        )
                    } ?: translateViewModel.translate(
                        languageCode,
                        screenState.originalText,
                        key = "message_compose_translate",
                    )
                },
                onDismiss = {
                    showLanguageDialog = false
                    val modelToDelete = when (val state = modelDownloadState) {
                        is ModelDownloadState.Downloaded -> state.languageCode
                        is ModelDownloadState.AlreadyAvailable -> state.languageCode
                        else -> null
                    }
                    modelToDelete?.let {
                        // A model downloaded in a dialog that was then dismissed is passed for
                        // deletion unless it is the language in use; e.g. the target is "fr", the
                        // user downloads "de" and cancels, so "de" goes to deletePreviousModel
                        // with "fr" as the kept language.
                        if (it != screenState.translatedLanguage) {
                            translateViewModel.deletePreviousModel(it, screenState.translatedLanguage ?: "")
                        }
                    }
                    translateViewModel.clearModelDownloadState()
                },
            )
        }

        // Handle translation response
        HandleTranslateState(
            state = translateUiState,
            context = context,
            onSuccess = { translatedText ->
                val safeLanguage = selectedLanguage ?: screenState.translatedLanguage ?: ""
                OnDeviceAIMetrics.sendAiComposerTranslateSuccessEvent(safeLanguage)
                if (safeLanguage.isEmptyOrBlank()) {
                    // The success metric was already sent with an empty language; with no language
                    // to label the result, it is dropped and the state cleared instead of updating
                    // the results.
                    TeamsLogger.info("AISmartWritingAssistance", "Missing translated language when translation succeeded")
                    translateViewModel.clearState()
                } else {
                    // Cleared so a later success without a new dialog choice falls back to
                    // screenState.translatedLanguage.
                    selectedLanguage = null
                    // An empty translation, which TranslationSkipped produces, falls back to the
                    // original text, so the sheet shows the draft unchanged.
                    screenState = screenState.showTranslationResults(
                        translatedText = translatedText.ifEmpty { screenState.originalText },
                        language = safeLanguage,
                        original = screenState.originalText,
                    )
                    // Clearing here keeps the next recomposition from handling the same Success
                    // again and resending the success metric.
                    translateViewModel.clearState()
                }
            },
            onError = { },
            onStatusUpdate = { },
        )
    } else {
        if (showWritingTools) {
            // These values live only while the writing-tools branch is composed. Each reopening
            // starts with FIX_MISTAKE selected, no results and loading shown, matching the request
            // triggered below.
            var selectedAction by remember { mutableStateOf(WritingAction.FIX_MISTAKE) }
            var writingToolResults by remember { mutableStateOf<List<String>>(emptyList()) }
            var isFetchingWritingToolResults by remember { mutableStateOf(true) }

            // Keyed on Unit, so the automatic FIX_MISTAKE request fires once per entry into this
            // branch, not when text changes.
            LaunchedEffect(Unit) {
                OnDeviceAIMetrics.sendWritingActionSelectedEvent(WritingAction.FIX_MISTAKE.name)
                TeamsLogger.debug(
                    "AISmartWritingAssistance",
                    "Smart writer auto-trigger: ${WritingAction.FIX_MISTAKE} for text: $text",
                )
                smartWriterViewModel.processText(text = text, action = WritingAction.FIX_MISTAKE, context = context)
            }

            // Choosing a chip empties the results and shows loading before the new request. Using
            // a result or dismissing cancels the running rewrite before the tools are closed.
            SmartWriteResultsBottomSheet(
                originalText = text,
                selectedAction = selectedAction,
                resultTexts = writingToolResults,
                isLoading = isFetchingWritingToolResults,
                writingActions = writingToolsChipOrder,
                onActionSelected = { action ->
                    selectedAction = action
                    writingToolResults = emptyList()
                    isFetchingWritingToolResults = true
                    OnDeviceAIMetrics.sendWritingActionSelectedEvent(action.name)
                    TeamsLogger.debug("AISmartWritingAssistance", "Smart writer action: $action for text: $text")
                    smartWriterViewModel.processText(text = text, action = action, context = context)
                },
                onUseResult = { result ->
                    updateRewrittenText(result)
                    smartWriterViewModel.cancelRewrite()
                    onUpdateShowAIWritingTools(false)
                },
                onDismissRequest = {
                    smartWriterViewModel.cancelRewrite()
                    onUpdateShowAIWritingTools(false)
                },
            )

            // Only decides whether the invalid-input toast is shown; loading still ends for a
            // blank draft.
            val isTextEntered = text.isNotEmptyOrBlank()
            HandleWritingToolRewriteState(
                state = rewriteUiState,
                context = context,
                isTextEntered = isTextEntered,
                onSuccess = { results, action ->
                    if (action == selectedAction) {
                        // Results for an action other than the selected chip are dropped. If the
                        // user switches chips while FIX_MISTAKE is still running, its late Success
                        // is ignored and loading stays on until the newer action answers.
                        writingToolResults = results
                        isFetchingWritingToolResults = false
                    }
                },
                onError = { action ->
                    if (action == null || action == selectedAction) {
                        // A null action comes from InvalidInput or NotAvailable, which are tied to
                        // no chip, so they stop loading whatever is selected.
                        isFetchingWritingToolResults = false
                    }
                },
                onReset = {
                    smartWriterViewModel.clearRewriteState()
                },
            )
        } else if (showTranslation) {
            val modelDownloadState by translateViewModel.modelDownloadState.collectAsStateWithLifecycle()
            // A saved target language skips the dialog: the options row is hidden,
            // showTranslationResults gets that language and the original text with an empty
            // translation, and identifyAndTranslate starts from language identification.
            if (!savedTranslateLanguage.isNullOrEmpty()) {
                // Keyed on Unit, so entering this branch starts only one translation.
                LaunchedEffect(Unit) {
                    onUpdateShowSmartWriterOptions(false)
                    screenState = screenState.showTranslationResults(
                        translatedText = "",
                        language = savedTranslateLanguage,
                        original = text,
                    )
                    translateViewModel.identifyAndTranslate(
                        savedTranslateLanguage,
                        text,
                        "message_compose_translate",
                    )
                }
            } else {
                // With no saved language the user picks one first. onDone passes the old saved
                // language to deletePreviousModel, persists the choice and then follows the
                // saved-language path. onDismiss drops any unused download and hides the options
                // row without translating.
                TranslationLanguageDialog(
                    supportedLanguages = translateViewModel.supportLanguages(),
                    savedLanguage = savedTranslateLanguage,
                    downloadState = modelDownloadState,
                    onDownloadModel = { langTag, sourceLanguage ->
                        translateViewModel.checkAndDownloadModel(langTag, langTag, sourceLanguage)
                    },
                    onDone = { languageCode ->
                        translateViewModel.deletePreviousModel(savedTranslateLanguage, languageCode)
                        onSaveTranslateLanguage(languageCode)
                        translateViewModel.clearModelDownloadState()
                        onUpdateShowSmartWriterOptions(false)
                        screenState = screenState.showTranslationResults(
                            translatedText = "",
                            language = languageCode,
                            original = text,
                        )
                        translateViewModel.identifyAndTranslate(
                            languageCode,
                            text,
                            "message_compose_translate",
                        )
                    },
                    onDismiss = {
                        val modelToDelete = when (val state = modelDownloadState) {
                            is ModelDownloadState.Downloaded -> state.languageCode
                            is ModelDownloadState.AlreadyAvailable -> state.languageCode
                            else -> null
                        }
                        modelToDelete?.let {
                            if (it != savedTranslateLanguage) {
                                translateViewModel.deletePreviousModel(it, savedTranslateLanguage ?: "")
                            }
                        }
                        translateViewModel.clearModelDownloadState()
                        onUpdateShowSmartWriterOptions(false)
                    },
                )
            }
        }
    }
}

/**
 * Turns each rewrite state into one-time side effects. Every non-idle branch runs inside a
 * LaunchedEffect keyed on the state object, so it fires once per distinct state rather than on
 * each recomposition. Terminal states end with onError or onSuccess and then onReset, which clears
 * the view model state. Downloading only shows a toast: it neither ends loading nor resets, so the
 * request finishes with a later state.
 */
@Composable
private fun HandleWritingToolRewriteState(
    state: MessageRewriteUiState,
    context: Context,
    isTextEntered: Boolean,
    onSuccess: (List<String>, WritingAction) -> Unit,
    onError: (WritingAction?) -> Unit,
    onReset: () -> Unit,
) {
    when (state) {
        is MessageRewriteUiState.Idle -> {}
        is MessageRewriteUiState.InvalidInput -> {
            LaunchedEffect(state) {
                TeamsLogger.debug("AISmartWritingAssistance", "show toast for InvalidInput")
                // The toast is left out for blank drafts, but loading is still ended and the state
                // reset.
                if (isTextEntered) {
                    Toast.makeText(
                        context,
                        context.getString(com.daltadex.teams.R.string.ai_rewrite_invalid_input),
                        Toast.LENGTH_LONG,
                    ).show()
                }
                onError(null)
                onReset()
            }
        }

        is MessageRewriteUiState.NotAvailable -> {
            LaunchedEffect(state) {
                // Reports the unavailable feature under the "smart_rewrite" label before telling
                // the user.
                OnDeviceAIMetrics.sendAiFeatureNotAvailableEvent("smart_rewrite")
                Toast.makeText(
                    context,
                    context.getString(com.daltadex.teams.R.string.ai_rewrite_not_supported),
                    Toast.LENGTH_LONG,
                ).show()
                onError(null)
                onReset()
            }
        }

        is MessageRewriteUiState.Downloading -> {
            LaunchedEffect(state) {
                Toast.makeText(
                    context,
                    context.getString(com.daltadex.teams.R.string.ai_rewrite_downloading_feature),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        is MessageRewriteUiState.Success -> {
            LaunchedEffect(state) {
                OnDeviceAIMetrics.sendAiActionSuccessEvent(
                    actionType = state.action.name,
                )
                // Results are delivered before onReset clears the state, so the caller sees them
                // first.
                onSuccess(state.results, state.action)
                onReset()
            }
        }

        is MessageRewriteUiState.Error -> {
            LaunchedEffect(state) {
                OnDeviceAIMetrics.sendAiActionErrorEvent(state.action.name)
                Toast.makeText(
                    context,
                    context.getString(com.daltadex.teams.R.string.ai_rewrite_error),
                    Toast.LENGTH_LONG,
                ).show()
                onError(state.action)
                onReset()
            }
        }
    }
}

/**
 * Maps each translation state to a callback. Success and TranslationSkipped both reach onSuccess,
 * the skip with an empty string. UnsupportedLanguage triggers nothing here, since the caller reads
 * it straight from the state.
 */
@Composable
private fun HandleTranslateState(
    state: TranslateUiState,
    context: Context,
    onSuccess: (String) -> Unit,
    onError: () -> Unit,
    onStatusUpdate: (String) -> Unit,
) {
    // Unlike HandleWritingToolRewriteState, only the Error branch is wrapped in an effect. Every
    // other branch runs on each recomposition while the state stays the same, so callers clear the
    // state after handling it.
    when (state) {
        is TranslateUiState.Idle -> { /* No action needed */ }

        is TranslateUiState.IdentifyingLanguage -> {
            onStatusUpdate(context.getString(R.string.LS_Translating))
        }

        is TranslateUiState.ModelDownloading -> {
            onStatusUpdate(context.getString(R.string.LS_DownloadInProgress))
        }

        is TranslateUiState.ModelDownloaded -> {
            onStatusUpdate(context.getString(R.string.LS_DownloadCompleted))
        }

        is TranslateUiState.Translating -> {
            onStatusUpdate(context.getString(R.string.LS_Translating))
        }

        is TranslateUiState.Success -> {
            onSuccess(state.translatedText)
        }

        is TranslateUiState.UnsupportedLanguage -> {
            // handled in the UI based on state
        }

        is TranslateUiState.TranslationSkipped -> {
            TeamsLogger.info("AITranslation", "Translation skipped for key: ${state.key}")
            // An empty string marks a skip; the caller in this file replaces it with the original
            // text.
            onSuccess("")
        }

        is TranslateUiState.Error -> {
            // Keyed on the error state, so the toast appears once per error rather than on each
            // recomposition.
            LaunchedEffect(state) {
                Toast.makeText(context, context.getString(com.daltadex.teams.R.string.failed_to_translate), Toast.LENGTH_LONG).show()
                onError()
            }
        }

        is TranslateUiState.ErrorDownloading -> {
            // A failed download only reports a status here; the results sheet's caller counts it
            // as an error from the state itself.
            onStatusUpdate(context.getString(R.string.LS_DownloadFailed))
        }
    }
}
