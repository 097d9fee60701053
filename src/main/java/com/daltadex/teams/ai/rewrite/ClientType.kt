package com.daltadex.teams.ai.rewrite

/**
 * Type of AI API client.
 */
enum class ClientType {
    /**
     * Declaration order fixes each constant's ordinal and its position in entries.
     */
    PROOFREADER,
    REWRITER,
    SUMMARIZER
}
