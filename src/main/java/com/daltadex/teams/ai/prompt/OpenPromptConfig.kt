/*
 * Holds the sampling settings passed with each generation request, and rejects a non-positive
 * maxOutputTokens when the object is built.
 */
package com.daltadex.teams.ai.prompt

data class OpenPromptConfig(
    val temperature: Float = DEFAULT_TEMPERATURE,
    val topK: Int = DEFAULT_TOP_K,
    val candidateCount: Int = DEFAULT_CANDIDATE_COUNT,
    val maxOutputTokens: Int? = null,
) {
    init {
        // A null value passes unchecked, while 0 or -5 throws IllegalArgumentException here.
        require(maxOutputTokens == null || maxOutputTokens > 0) {
            "maxOutputTokens must be positive, got $maxOutputTokens"
        }
    }

    companion object {
        const val DEFAULT_TEMPERATURE = 0.2f
        const val DEFAULT_TOP_K = 10
        const val DEFAULT_CANDIDATE_COUNT = 3
    }
}
