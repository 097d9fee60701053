package com.daltadex.teams.ai.prompt

/**
 * The view model copies each emitted state into uiState as is; NotAvailable also sets the
 * availability flag to false.
 */
sealed class OpenPromptUiState {

    /** Prompt UI hasn't started getting response */
    object Idle : OpenPromptUiState()

    /** Input is invalid */
    object InvalidInput : OpenPromptUiState()

    /** Error generating a response */
    object Error : OpenPromptUiState()

    /** The model is downloading */
    object Downloading : OpenPromptUiState()

    /** Inference is not available on this device */
    object NotAvailable : OpenPromptUiState()

    /** Final successful output */
    data class Success(val result: String) : OpenPromptUiState()

    /** Chunk for streaming a response in chunks */
    data class StreamChunk(val accumulated: String) : OpenPromptUiState()
}
