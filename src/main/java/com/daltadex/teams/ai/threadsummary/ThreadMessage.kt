package com.daltadex.teams.ai.threadsummary

/**
 * Represents a single message in a thread for summarization.
 */
data class ThreadMessage(
    val senderName: String,
    val body: String,
)
