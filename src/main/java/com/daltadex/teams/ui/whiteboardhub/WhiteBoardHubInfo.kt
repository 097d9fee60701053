package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubCategoryTab
import com.daltadex.scf.commonhead.models.WhiteboardHubHeaderInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenu

/**
 * whiteboard hub info
 *
 * @property whiteboardHubCategoryTab category tab
 */
data class WhiteBoardHubInfo(
        val whiteboardHubCategoryTab: List<WhiteboardHubCategoryTab> = emptyList(),
        val whiteboardHubSortMenu: WhiteboardHubSortMenu = WhiteboardHubSortMenu(),
        val headerInfo: WhiteboardHubHeaderInfo = WhiteboardHubHeaderInfo()
)
