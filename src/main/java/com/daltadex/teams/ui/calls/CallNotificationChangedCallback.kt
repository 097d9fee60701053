/*
 * Declares the callbacks through which call notification changes reach a listener. Each callback
 * receives the notification or model object for its event, and the implementation decides how to
 * present it.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo

interface CallNotificationChangedCallback {
    fun onMeetingEndAlert(notification: CallNotification)
    fun postToast(notification: CallNotification)

    fun onEndMeetingOnOneParticipant(endMeetingOnOneParticipant: EndMeetingOnOneParticipant)

    fun onBreakoutSessionIndicationChanged(breakoutSessionIndication: BreakoutSessionIndication)

    fun onAttendeeStartAssistantRequested(attendeeStartAssistantRequest: AttendeeStartAssistantRequest)

    fun onShowInterpreterHandOffView(siInterpreterActionViewInfo: SiInterpreterActionViewInfo)
}
