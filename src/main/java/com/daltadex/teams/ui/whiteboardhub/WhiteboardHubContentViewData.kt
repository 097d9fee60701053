/*
 * Holds the whole state of the whiteboard hub screen as one immutable value: the UI state, the
 * board list with thumbnails, more-option and confirm-dialog info, category, fetch status and
 * configuration. Every field has a default, so the no-argument instance starts in Loading with no
 * boards, AllBoards selected, Unknown fetch status and list view off; changes are made by copying.
 */
package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardContentFetchStatus
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubCategory
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID

data class WhiteboardHubContentViewData(
    val whiteboardHubContentUIState: WhiteboardHubContentUIState = WhiteboardHubContentUIState.Loading,
    val whiteboards: List<WhiteboardItemWithThumbnail> = emptyList(),
    val whiteboardHubExistingItemMoreOption: WhiteboardHubExistingItemMoreUIOption = WhiteboardHubExistingItemMoreUIOption(),
    val whiteBoardHubInfo: WhiteBoardHubInfo = WhiteBoardHubInfo(),
    val whiteboardHubConfiguration: WhiteboardHubConfiguration = WhiteboardHubConfiguration(),
    val currentSelectedCategory: WhiteboardHubCategory = WhiteboardHubCategory.AllBoards,
    val currentFetchStatus: WhiteboardContentFetchStatus = WhiteboardContentFetchStatus.Unknown,
    val whiteboardHubFetchConfiguration: WhiteboardHubFetchConfiguration = WhiteboardHubFetchConfiguration(),
    val whiteboardHubActionConfirmInfoUI: WhiteboardHubActionConfirmInfoUI = WhiteboardHubActionConfirmInfoUI(
        WhiteboardHubItemID(),
        WhiteboardHubActionConfirmInfo()
    ),
    val showListView: Boolean = false
)
