/*
 * Suspend function object that takes a coroutine scope it does not use. Each invocation logs a
 * snapshot request under the whiteboard tag and then passes the bound item to the
 * thumbnail-request callback.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

import kotlinx.coroutines.CoroutineScope

internal class ImageViewSnapshotRequest(
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
    private val whiteboardItemEx: WhiteboardSourceViewModel.WhiteboardItemEx
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeamsLogger.info("WhiteBoard", "request snapshot")
        onRequestThumbnail(whiteboardItemEx)
    }
}
