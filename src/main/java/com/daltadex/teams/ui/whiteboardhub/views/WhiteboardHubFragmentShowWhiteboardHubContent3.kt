/*
 * Draws the whiteboard list inside the padding given by the enclosing layout, taking the phase-2
 * flag from the fragment's mobile settings view model.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers

class WhiteboardHubFragmentShowWhiteboardHubContent3(
    val whiteboardHubData: WhiteboardHubContentViewData,
    val eventHandlers: WhiteboardHubEventHandlers,
    val fragment: WhiteboardHubFragment
) {
    @Composable
    fun Content(it: PaddingValues) {
        // The flag is read on each composition, and it is the only value here that does not come
        // from the constructor.
        ShowWhiteBoardList(
            paddings = it,
            whiteboardHubData = whiteboardHubData,
            eventHandlers = eventHandlers,
            isPhase2 = fragment.mobileSettingsViewModel.isWhiteboardHubPhase2Enabled
        )
    }
}
