/*
 * Turns thread messages into a cold stream of summary states. It first builds a two-part prompt,
 * then hands it to the prompt use case with a fixed generation config, and maps each use-case
 * state onto a thread summary state. Empty input, or a prompt that cannot be built, ends the
 * stream after a single Error. Closing the summarizer closes the use case it was given.
 */
package com.daltadex.teams.ai.threadsummary

import com.daltadex.teams.ai.prompt.OpenPromptConfig
import com.daltadex.teams.ai.prompt.OpenPromptUiState
import com.daltadex.teams.ai.prompt.OpenPromptUseCase
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadSummarizer(
    private val openPromptUseCase: OpenPromptUseCase,
) : IThreadSummarizer {
    private val tag = "AIOnDeviceThreadSummary"

    /**
     * Nothing runs until the flow is collected, and each collection rebuilds the prompt and starts
     * a new generation.
     */
    override fun summarize(messages: List<ThreadMessage>): Flow<ThreadSummaryState> = flow {
        if (messages.isEmpty()) {
            emit(ThreadSummaryState.Error)
            return@flow
        }

        val parts = ThreadSummaryPromptUtils.buildPromptParts(messages)
        if (parts == null) {
            TeamsLogger.debug(tag, "summarize: failed to build prompt")
            emit(ThreadSummaryState.Error)
            return@flow
        }

        val config = OpenPromptConfig(
            0.1f,
            10,
            1,
            256,
        )

        // Instructions go in as promptPrefix and the conversation as the main input. Streaming
        // passes along the text accumulated so far, Success trims surrounding whitespace, and
        // InvalidInput and Error both collapse into the single Error state.
        openPromptUseCase.generateContentStream(parts.suffix, promptPrefix = parts.prefix, config = config).collect { state ->
            when (state) {
                is OpenPromptUiState.NotAvailable ->
                    emit(ThreadSummaryState.NotAvailable)
                is OpenPromptUiState.Downloading ->
                    emit(ThreadSummaryState.Downloading)
                is OpenPromptUiState.StreamChunk ->
                    emit(ThreadSummaryState.Streaming(state.accumulated))
                is OpenPromptUiState.Success ->
                    emit(ThreadSummaryState.Success(state.result.trim()))
                is OpenPromptUiState.InvalidInput ->
                    emit(ThreadSummaryState.Error)
                is OpenPromptUiState.Error ->
                    emit(ThreadSummaryState.Error)
                is OpenPromptUiState.Idle -> { /* Initial state, skip */ }
            }
        }
    }

    /**
     * Any other holder of the same use case instance is affected by this close as well.
     */
    override fun close() {
        openPromptUseCase.close()
    }
}
