/*
 * Lists host-side whiteboard actions; WhiteboardToolbar calls onClearAllClicked from its clear-all
 * popup and passes the callback to its eraser button.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

interface WhiteboardToolbarCallback {
    fun onWhiteboardStartShareClicked()
    fun onWhiteboardStopShareClicked()
    fun onPostSnapShotClicked()
    fun onUpdateThumbnailClicked()
    fun onNewSticky()
    fun onUndoClicked()
    fun onClearAllClicked()
    fun onSaveClicked()
    fun onExportClicked()
}
