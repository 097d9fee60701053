package com.daltadex.teams.ai.rewrite

/**
 * UI state for the message rewrite feature.
 */
sealed class MessageRewriteUiState {
    /** Initial state, no operation in progress */
    object Idle : MessageRewriteUiState()

    /** Downloading model */
    object Downloading : MessageRewriteUiState()

    /** Rewrite completed — results available */
    data class Success(
        val results: List<String>,
        val action: WritingAction
    ) : MessageRewriteUiState()

    /** Error occurred */
    data class Error(
        val action: WritingAction
    ) : MessageRewriteUiState()

    /** Invalid input */
    object InvalidInput : MessageRewriteUiState()

    /** AI Assistant not available */
    object NotAvailable : MessageRewriteUiState()
}
