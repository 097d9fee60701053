package com.daltadex.teams.ai.summarizer

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.teams.ai.SmartWriterClientWrapper
import com.daltadex.teams.ai.createDownloadCallback
import com.daltadex.teams.ai.getOrCreateWrapper
import com.daltadex.teams.ai.rewrite.ClientType
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val AI_SUMMARIZATION_TAG = "AISummarization"

/**
 * A [ViewModel] for text summarization using a [SmartWriterClientWrapper].
 *
 * This viewmodel manages the lifecycle and state of on-device text summarization,
 * handling feature availability checks, model downloads, and inference requests.
 * It exposes a [uiState] [StateFlow] that represents the current state of the summarization process.
 *
 * @param dispatcher The [CoroutineDispatcher] for running background tasks (e.g., model download, inference).
 * Defaults to [Dispatchers.IO].
 * @param clientWrapper An optional pre-configured [SmartWriterClientWrapper].
 * If `null`, a wrapper is created on demand with [ClientType.SUMMARIZER].
 */
internal class SummarizerViewmodel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val clientWrapper: SmartWriterClientWrapper? = null
) :
    ViewModel() {

    private val _uiState = MutableStateFlow<SummarizerUiState>(SummarizerUiState.Idle)

    /**
     * A [StateFlow] that exposes the current UI state of the summarization process.
     *
     * UI components should observe this flow to react to state changes (e.g., display a progress indicator,
     * the summary, or an error message).
     */
    val uiState: StateFlow<SummarizerUiState> = _uiState

    @VisibleForTesting
    internal var createdWrapper: SmartWriterClientWrapper? = null

    /**
     * Starts the summarization process for the given [text].
     *
     * This function first checks if the input text is blank. If not, it launches a coroutine on the
     * provided dispatcher to perform the following steps:
     * 1. Creates a [SmartWriterClientWrapper] if one was not provided during initialization.
     * 2. Checks the feature status of the on-device summarizer.
     * 3. If the feature is not available, it updates the [uiState].
     * 4. If the model needs to be downloaded, it initiates the download and then proceeds with inference on success.
     * 5. If the feature is downloading or available, it calls [handleRunInference] to perform the summarization.
     * 6. The results or any errors are updated in the [uiState].
     *
     * @param text The text input to be summarized.
     * @param context The [Context] used for creating the [SmartWriterClientWrapper].
     */
    fun summarize(text: String, context: Context) {
        // Blank input such as "   " is rejected synchronously, so no wrapper is created and
        // nothing is launched.
        if (text.isBlank()) {
            _uiState.value = SummarizerUiState.InvalidInput
            return
        }
        viewModelScope.launch(dispatcher) {
            try {
                // The wrapper is stored in createdWrapper by both the return value and the
                // callback. The later steps and onCleared read it from there.
                createdWrapper = createdWrapper ?: clientWrapper.getOrCreateWrapper(
                    context,
                    ClientType.SUMMARIZER
                )
                { createdWrapper = it }

                // A null wrapper gives a null status, which falls through to the else branch.
                // Inference then yields an empty list, and handleRunInference reports Error.
                val status = createdWrapper?.getFeatureStatus()

                when (status) {
                    // unavailable
                    0 -> {
                        TeamsLogger.info(AI_SUMMARIZATION_TAG, "Summarizer unavailable")
                        _uiState.emit(SummarizerUiState.NotAvailable)
                    }

                    // downloadable
                    1 -> {
                        TeamsLogger.info(AI_SUMMARIZATION_TAG, "Summarizer downloadable. Starting download")
                        _uiState.emit(SummarizerUiState.Downloading)
                        // The callback runs in viewModelScope rather than on dispatcher. Inference
                        // starts only after the download succeeds, and onError sets Error
                        // directly.
                        val downloadCallback = createDownloadCallback(
                            loggingTag = AI_SUMMARIZATION_TAG,
                            scope = viewModelScope,
                            onDownloadFailed = { _uiState.value = SummarizerUiState.Error },
                            runInference = {
                                handleRunInference { createdWrapper?.runInference(text) ?: emptyList() }
                            }
                        )
                        createdWrapper?.downloadFeature(downloadCallback)
                    }

                    // downloading
                    2 -> {
                        TeamsLogger.info(AI_SUMMARIZATION_TAG, "Summarizer downloading")
                        _uiState.emit(SummarizerUiState.Downloading)
                        handleRunInference { createdWrapper?.runInference(text) ?: emptyList() }
                    }

                    else -> {
                        TeamsLogger.debug(AI_SUMMARIZATION_TAG, "Summarizer available. Running inference for text $text")
                        handleRunInference { createdWrapper?.runInference(text) ?: emptyList() }
                    }
                }
            } catch (e: Throwable) {
                // This catches failures in wrapper creation, status lookup and download start.
                // Inference failures are handled in handleRunInference.
                TeamsLogger.error(AI_SUMMARIZATION_TAG, e, "Failed to start summarization")
                _uiState.emit(SummarizerUiState.Error)
            }
        }
    }

    /**
     * Resets the [uiState] to its initial [SummarizerUiState.Idle] state.
     */
    fun clearState() {
        // This does not cancel a running summarization, so a later emit can overwrite Idle.
        _uiState.value = SummarizerUiState.Idle
    }

    /**
     * An empty result counts as a failure. Thrown errors are logged here and never reach the
     * caller's catch block.
     */
    private suspend fun handleRunInference(runInference: suspend () -> List<String>) {
        try {
            val result = runInference()
            if (result.isNotEmpty()) {
                _uiState.emit(SummarizerUiState.Success(result))
            } else {
                _uiState.emit(SummarizerUiState.Error)
            }
        } catch (e: Throwable) {
            TeamsLogger.error(AI_SUMMARIZATION_TAG, e, "Summarization failed")
            _uiState.emit(SummarizerUiState.Error)
        }
    }

    /**
     * The viewmodel closes a supplied clientWrapper as well as the one held in createdWrapper.
     */
    override fun onCleared() {
        clientWrapper?.close()
        createdWrapper?.close()
        super.onCleared()
    }
}
