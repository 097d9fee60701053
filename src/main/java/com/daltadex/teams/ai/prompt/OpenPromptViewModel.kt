/*
 * Exposes prompt results to the UI by collecting flows from OpenPromptUseCase on the given
 * dispatcher and copying each emitted state into uiState. Both generate methods share one job
 * slot, so starting a request cancels the previous one, and clearState cancels it and resets the
 * state to Idle. A NotAvailable emission also sets isFeatureAvailable to false, which otherwise
 * changes only through checkFeatureAvailability.
 */
package com.daltadex.teams.ai.prompt

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OpenPromptViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val openPromptUseCase: OpenPromptUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<OpenPromptUiState>(OpenPromptUiState.Idle)
    val uiState: StateFlow<OpenPromptUiState> = _uiState

    private val _isFeatureAvailable = MutableStateFlow(false)
    val isFeatureAvailable: StateFlow<Boolean> = _isFeatureAvailable

    /**
     * Holds the single in-flight request from either generate method and is replaced on each call.
     */
    private var generateContentJob: Job? = null

    init {
        // Registers the use case so the ViewModel closes it when cleared, which requires the use
        // case to be AutoCloseable.
        addCloseable(openPromptUseCase)
    }

    fun checkFeatureAvailability() {
        viewModelScope.launch(dispatcher) {
            _isFeatureAvailable.value = openPromptUseCase.checkFeatureAvailability()
        }
    }

    fun generateContent(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig()
    ) {
        // Cancelling first keeps a slower, earlier request from writing stale states after a newer
        // one starts.
        generateContentJob?.cancel()
        generateContentJob = viewModelScope.launch(dispatcher) {
            openPromptUseCase.generateContent(text, image, promptPrefix, config).collect { state ->
                if (state is OpenPromptUiState.NotAvailable) {
                    _isFeatureAvailable.value = false
                }
                _uiState.value = state
            }
        }
    }

    fun generateContentStream(
        text: String,
        image: Bitmap? = null,
        promptPrefix: String? = null,
        config: OpenPromptConfig = OpenPromptConfig(),
    ) {
        generateContentJob?.cancel()
        generateContentJob = viewModelScope.launch(dispatcher) {
            openPromptUseCase.generateContentStream(text, image, promptPrefix, config).collect { state ->
                if (state is OpenPromptUiState.NotAvailable) {
                    _isFeatureAvailable.value = false
                }
                _uiState.value = state
            }
        }
    }

    fun clearState() {
        generateContentJob?.cancel()
        _uiState.value = OpenPromptUiState.Idle
    }
}
