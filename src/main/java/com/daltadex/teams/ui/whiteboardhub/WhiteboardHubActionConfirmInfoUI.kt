/*
 * Pairs a whiteboard hub item ID with its action confirmation info.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID

/**
 * The timestamp defaults to the creation time and counts in data class equality, so two otherwise
 * identical instances usually compare unequal.
 */
data class WhiteboardHubActionConfirmInfoUI constructor(
    val board: WhiteboardHubItemID,
    val confirmInfo: WhiteboardHubActionConfirmInfo,
    val timestamp: Long = System.currentTimeMillis()
)
