/*
 * Wraps the fragment's ContentViewWithLoading as a standalone, argument-free composable function
 * object.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

internal class CallHistoryLoadingContent(private val fragment: CallHistoryFragment) :
    @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        fragment.ContentViewWithLoading()
    }
}
