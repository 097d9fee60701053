/*
 * Wraps the content view model as a one-argument function that asks it for the snapshot of the
 * whiteboard item whose id is passed in.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewModel

internal class WhiteboardSnapshotFunction(
    private val viewModel: WhiteboardHubContentViewModel
) : (WhiteboardHubItemID) -> Unit {
    override operator fun invoke(itemId: WhiteboardHubItemID) {
        viewModel.getWhiteboardSnapshot(itemId)
    }
}
