/*
 * The states a summarizer screen can show; only Success carries data, a list of result strings.
 */
package com.daltadex.teams.ai.summarizer

sealed class SummarizerUiState {
    object Idle : SummarizerUiState()
    object NotAvailable : SummarizerUiState()
    object Downloading : SummarizerUiState()
    object InvalidInput : SummarizerUiState()

    data class Success(val results: List<String>) : SummarizerUiState()

    object Error : SummarizerUiState()
}
