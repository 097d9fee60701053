/*
 * Describes one sort menu entry: its menu item type, the sort and order it applies (either may be
 * null), and its icon resource id.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItemType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType

data class SortMenuItem(
    val menuItemType: WhiteboardHubSortMenuItemType,
    val sortType: WhiteboardHubSortType?,
    val orderType: WhiteboardHubOrderType?,
    val iconResId: Int
)
