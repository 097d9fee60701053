package com.daltadex.teams.ui.whiteboardhub

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

/**
 * action confirm info arrived
 *
 * @property contactId uuid
 * @property confirmInfo action confirm info
 */
data class WhiteboardActionConfirmInfoArrived(
    val contactId: UUID = NULL_UUID,
    val confirmInfo: WhiteboardHubActionConfirmInfo = WhiteboardHubActionConfirmInfo()
)
