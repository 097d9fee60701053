/*
 * Click callbacks that the invite layout binds to its copy buttons and link labels.
 */
package com.daltadex.teams.ui.spaceball

import android.view.View

interface ManualMeetingInviteHandler {
    fun clickCopiedEmails(view: View)
    fun clickCopiedMeetingInfo(view: View)
    fun clickGlobalCallInNum(view: View)
    fun clickTollFreeCallingRestrictions(view: View)
}
