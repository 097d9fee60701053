/*
 * Links the fragment's view model to its navigation host. It collects the UI state in a
 * lifecycle-aware way and renders the host with the current value.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class MeetingContentHost(
    private val fragment: MeetingRecapFragment,
) {

    @Composable
    operator fun invoke() {
        val state = fragment.meetingRecapContentViewModel.uiState.collectAsStateWithLifecycle()
        fragment.MeetingContentNavHost(state.value)
    }
}
