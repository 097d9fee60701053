/*
 * Callbacks ShareContentService uses to report share state, start timeouts and summary changes.
 */
package com.daltadex.teams.ui.calls

interface ShareFileStateListener {
    fun onStateChange(state: ShareFileState)
    fun onStartFileShareTimeOut()
    fun onSummaryChange(summary: String)
}
