/*
 * Whiteboard navigation destinations, each carrying its route string in path.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

sealed class WhiteboardNavRouter(val path: String) {
    data object WhiteboardList : WhiteboardNavRouter("list")
    data object WhiteboardPreview : WhiteboardNavRouter("preview")
}
