/*
 * Callbacks for the actions a meeting content screen offers: joining, coachmarks per activity
 * type, and opening the backing space, tabs or messages.
 */
package com.daltadex.teams.ui.meetingcontent

import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType

interface MeetingContentActions {
    fun join()
    fun showCoachmark(activityType: SpaceTabActivityType)
    fun openBackingSpace()
    fun openTab(tab: SpaceTabActivity)
    fun openMeetingMessages()
}
