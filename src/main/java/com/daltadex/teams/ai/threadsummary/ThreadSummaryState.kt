/*
 * States emitted by a thread summary stream. Streaming holds the text accumulated so far, and
 * Success holds the final summary.
 */
package com.daltadex.teams.ai.threadsummary

sealed class ThreadSummaryState {
    object NotAvailable : ThreadSummaryState()

    object Downloading : ThreadSummaryState()

    data class Streaming(val accumulated: String) : ThreadSummaryState()

    data class Success(val summary: String) : ThreadSummaryState()

    object Error : ThreadSummaryState()
}
