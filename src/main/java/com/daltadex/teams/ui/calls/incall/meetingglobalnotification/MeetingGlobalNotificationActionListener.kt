/*
 * Callback for a tapped notification control, given the notification's UUID and the control's
 * action type.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType
import java.util.UUID

interface MeetingGlobalNotificationActionListener {

    fun onNotificationControlClicked(id: UUID, controlType: MeetingGlobalNotificationActionType)
}
