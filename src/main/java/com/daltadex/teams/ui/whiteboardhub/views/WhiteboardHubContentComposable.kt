/*
 * Reads the UI state of both the content and the share-to-people view models as Compose state and
 * hands both to the fragment's navigation host, so either state change reaches the host.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

internal class WhiteboardHubContentComposable(private val fragment: WhiteboardHubFragment) {
    @Composable
    operator fun invoke() {
        // State collection is tied to the lifecycle, so with the default setting new values are
        // gathered only while it is at least started.
        val contentUIState by fragment.whiteboardHubContentViewModel.uiState.collectAsStateWithLifecycle()
        val shareToPeopleUIState by fragment.whiteboardShareToPeopleViewModel.uiState.collectAsStateWithLifecycle()
        fragment.WhiteboardHubNavHost(contentUIState, shareToPeopleUIState)
    }
}
