/*
 * Bundles a whiteboard hub item with its thumbnail info and thumbnail status in one value.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubItem
import com.daltadex.scf.commonhead.models.WhiteboardThumbnailInfo

/**
 * Every field has a default, so a no-argument constructor call is valid.
 */
data class WhiteboardItemWithThumbnail(
    val whiteboardItem: WhiteboardHubItem = WhiteboardHubItem(),
    val whiteboardThumbnailInfo: WhiteboardThumbnailInfo = WhiteboardThumbnailInfo(),
    val thumbnailStatus: ThumbnailStatus = ThumbnailStatus()
)
