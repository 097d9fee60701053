/*
 * Holds the hub's category, sort, order and search settings as one immutable value.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubCategory
import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType

/**
 * Defaults are all boards, RecentlyModified sort, Ascending order and an empty query; copy changes
 * one field and keeps the rest.
 */
data class WhiteboardHubConfiguration constructor(
    val category: WhiteboardHubCategory = WhiteboardHubCategory.AllBoards,
    val sortType: WhiteboardHubSortType = WhiteboardHubSortType.RecentlyModified,
    val orderType: WhiteboardHubOrderType = WhiteboardHubOrderType.Ascending,
    val searchQuery: String = ""
)
