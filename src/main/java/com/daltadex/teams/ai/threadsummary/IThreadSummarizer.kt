package com.daltadex.teams.ai.threadsummary

import kotlinx.coroutines.flow.Flow
import java.io.Closeable

/**
 * Interface for thread summarization.
 */
interface IThreadSummarizer : Closeable {
    /**
     * Generate streaming thread summary. Supports cancellation via the Flow collector's
     * lifecycle (e.g. cancel the collecting coroutine/job).
     *
     * @param messages List of thread messages (sender name and body) to summarize
     * @return Flow of ThreadSummaryState for reactive UI updates
     */
    fun summarize(messages: List<ThreadMessage>): Flow<ThreadSummaryState>
}
