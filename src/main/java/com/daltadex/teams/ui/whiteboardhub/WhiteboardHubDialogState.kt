/*
 * Pairs a hub item ID with a confirmation type, naming the board and the action a dialog asks
 * about.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID

data class WhiteboardHubDialogState(
    val board: WhiteboardHubItemID,
    val type: WhiteboardHubActionConfirmType
)
