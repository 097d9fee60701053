/*
 * Holds the more-option entries for one existing hub item. The defaults, a default item ID and an
 * empty option list, let the screen state exist before any item is chosen.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOption
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID

data class WhiteboardHubExistingItemMoreUIOption(
    val whiteboardHubItemID: WhiteboardHubItemID = WhiteboardHubItemID(),
    val whiteboardHubExistingItemMoreOption: List<WhiteboardHubExistingItemMoreOption> = emptyList()
)
