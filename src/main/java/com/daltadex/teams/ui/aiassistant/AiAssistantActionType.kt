/*
 * Enumerates five assistant action kinds, from opening the assistant to summarizing on return.
 */
package com.daltadex.teams.ui.aiassistant

enum class AiAssistantActionType {
    OpenAiAssistant,
    SummarizeForMe,
    SummarizeForMeWhenBackFromStepAway,
    OpenAIAssistantForMessage,
    StartSummaryWhenBackFromPracticeSession
}
