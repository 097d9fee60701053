/*
 * Closed set of smart reply states: Idle, four data-free outcome states, and Success holding
 * suggestion texts and an optional SmartAction, null by default.
 */
package com.daltadex.teams.ai.smartreply

import com.daltadex.teams.ai.smartaction.SmartAction

sealed class SmartReplyUiState {
    object Idle : SmartReplyUiState()
    object InvalidInput : SmartReplyUiState()
    object Error : SmartReplyUiState()
    object NotSupportedLanguage : SmartReplyUiState()
    object NoReply : SmartReplyUiState()
    data class Success(
        val suggestions: List<String>,
        val smartAction: SmartAction? = null
    ) : SmartReplyUiState()
}
