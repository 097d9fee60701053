/*
 * Pairs a hub item ID with its action confirm info, and both default to no-argument instances so
 * an empty value can be built.
 */
package com.daltadex.teams.ui.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID

data class WhiteboardConfirmInfoData(
    val board: WhiteboardHubItemID = WhiteboardHubItemID(),
    val confirmInfo: WhiteboardHubActionConfirmInfo = WhiteboardHubActionConfirmInfo()
)
