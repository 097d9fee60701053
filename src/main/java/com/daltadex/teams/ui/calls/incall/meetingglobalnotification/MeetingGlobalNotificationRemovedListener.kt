/*
 * Callback that receives the UUID of a removed meeting notification.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import java.util.UUID

interface MeetingGlobalNotificationRemovedListener {

    fun onNotificationRemoved(id: UUID)
}
