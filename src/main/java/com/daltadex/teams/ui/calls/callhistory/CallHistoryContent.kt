package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

internal class CallHistoryContent(private val fragment: CallHistoryFragmentV2) {
    // Existing-call and call-pull dialogs, followed by the history content
    @Composable
    operator fun invoke() {
        // All three run unconditionally, in this order, on every invocation.
        fragment.ShowExistingCallDialog()
        fragment.ShowCallPullDialog()
        fragment.ContentViewWithLoading()
    }
}
