package com.daltadex.teams.ui.whiteboardhub

/**
 * whiteboard item thumbnail status
 *
 * @property hasFetchSnapShort thumbnail has been fetched
 * @property whiteboardItemThumbnailStatus whiteboard item thumbnail status
 */
data class ThumbnailStatus(
    val hasFetchSnapShort: Boolean = false,
    val whiteboardItemThumbnailStatus: WhiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.None
)
