/*
 * Holds the whiteboard hub screen's event callbacks as one immutable value that a caller fills in
 * and passes to UI code. The class keeps no state and does no work itself: UI code invokes a
 * lambda when an event happens, and whatever the caller supplied does the handling.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubCategory
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItem

/**
 * Being a data class, equality compares each lambda by reference, so building fresh lambdas yields
 * an unequal instance. Item-click callbacks receive the whole WhiteboardItemWithThumbnail, while
 * thumbnail, option, confirm and navigation callbacks receive only a WhiteboardHubItemID.
 */
data class WhiteboardHubEventHandlers(
    val onNavigateUp: () -> Unit,
    val onItemClicked: (WhiteboardItemWithThumbnail) -> Unit,
    val onMoreMenuItemClicked: (WhiteboardItemWithThumbnail) -> Unit,
    val onRequestThumbnail: (WhiteboardHubItemID) -> Unit,
    val handleMoreButtonOptionClicked: (
        WhiteboardHubItemID,
        WhiteboardHubExistingItemMoreOptionType,
        String?,
    ) -> Unit,
    val onNewWhiteboardClicked: () -> Unit,
    val onSearchClicked: () -> Unit,
    val onCancelSearchClicked: () -> Unit,
    val onSearchQueryChanged: (searchQuery: String?) -> Unit,
    val onEndOfListReached: () -> Unit,
    val onNewCategoryClicked: (category: WhiteboardHubCategory) -> Unit,
    val onAdditionalButtonClick: () -> Unit,
    val onRefreshClicked: () -> Unit,
    val handleSortMenuItemClicked: (sortMenuItem: WhiteboardHubSortMenuItem) -> Unit,
    val onShowListViewClicked: (showListView: Boolean) -> Unit,
    val onCloseButtonActionClicked: (
        whiteboardID: WhiteboardHubItemID,
        actionButtonType: WhiteboardHubExistingItemMoreOptionType,
    ) -> Unit,
    val onConfirmActionClicked: (
        whiteboardID: WhiteboardHubItemID,
        confirmType: WhiteboardHubActionConfirmType,
    ) -> Unit,
    val onNavigateToDeviceRouter: (
        whiteboardHubItemID: WhiteboardHubItemID,
    ) -> Unit,
    val onNavigateToShareWhiteboard: (
        whiteboardID: WhiteboardHubItemID,
    ) -> Unit,
)
