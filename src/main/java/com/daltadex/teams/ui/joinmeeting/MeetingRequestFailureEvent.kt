/*
 * A failed join-meeting request, holding the request, the failure reason and error details. Its
 * correlation ID comes from the request, and it overrides expiry so it stays valid.
 */
package com.daltadex.teams.ui.joinmeeting

import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID

data class MeetingRequestFailureEvent(
    val requestParam: RequestJoinMeetingStruct,
    val failReason: RequestJoinMeetingFailureEnum,
    val errorInfo: MeetingRequestErrorInfo
) : MeetingRequestEvent() {

    /**
     * Converted once, when the event is constructed. As a data class, equality uses only the three
     * constructor values, not this ID or the inherited timestamp.
     */
    override val correlationId: UUID = requestParam.correlationID.toUuid()

    // Failure events never time out
    override fun expired(): Boolean {
        return false
    }
}
