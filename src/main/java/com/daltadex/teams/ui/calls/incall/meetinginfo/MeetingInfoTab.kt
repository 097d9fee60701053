/*
 * Lists the meeting info tabs, each paired with the string resource shown as its title.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.annotation.StringRes
import com.daltadex.teams.R

enum class MeetingInfoTab(@StringRes val tabName: Int) {
    General(R.string.general),
    Security(R.string.security),
    Services(R.string.services)
}
