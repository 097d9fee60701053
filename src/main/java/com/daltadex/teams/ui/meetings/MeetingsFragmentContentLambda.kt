/*
 * Composable wrapper that holds only the fragment and renders fragment.MeetingListViewContent() on
 * each invoke.
 */
package com.daltadex.teams.ui.meetings

import androidx.compose.runtime.Composable

internal class MeetingsFragmentContentLambda(
    private val fragment: MeetingsFragment
) {
    @Composable
    operator fun invoke() {
        fragment.MeetingListViewContent()
    }
}
