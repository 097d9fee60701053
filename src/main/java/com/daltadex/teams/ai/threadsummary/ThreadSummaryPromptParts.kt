package com.daltadex.teams.ai.threadsummary

/**
 * Contains the two-part prompt for thread summarization.
 * - [prefix]: Instructions (placed in LLM prompt prefix)
 * - [suffix]: Conversation + trigger (placed in LLM prompt suffix)
 */
data class ThreadSummaryPromptParts(
    val prefix: String,
    val suffix: String,
)
