package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.scf.commonhead.models.WhiteboardShareToPeopleInfo

/**
 * Data class to hold share to people information
 */
data class WhiteboardShareToPeopleInformation(
    val whiteboardShareToPeopleInfo: WhiteboardShareToPeopleInfo = WhiteboardShareToPeopleInfo(),
    val membersInfo: List<WhiteboardMemberInfo> = listOf(),
    val whiteboardActionConfirmInfoArrived: WhiteboardActionConfirmInfoArrived = WhiteboardActionConfirmInfoArrived()
)
