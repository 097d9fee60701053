/*
 * Posts an "Upcoming meeting" notification for a meeting on the current meetings channel. The
 * notification ID is derived from the meeting ID alone, so every post for one meeting reuses the
 * same ID.
 */
package com.daltadex.teams.notifications

import android.content.Context
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.notifications.createAndPostNotification

object MeetingNotificationReminder {

    /**
     * Uses the String hashCode of the prefixed meeting ID. The same meeting always yields the same
     * Int, but two different meetings can hash to the same value.
     */
    fun getExperimentalReminderNotificationId(webexNotification: WebexMeetingNotification): Int {
        return ("locusMeetingReminder${webexNotification.meetingId}").hashCode()
    }

    fun postNotification(
        context: Context,
        webexNotification: WebexMeetingNotification,
    ) {
        createAndPostNotification(
            context,
            getExperimentalReminderNotificationId(webexNotification),
            "Upcoming meeting",
            webexNotification.textForNotification_experimental(),
            PushNotificationDynamicChannelManager.currentMeetingsGroupSpaceChannelId(context),
        )
    }
}
