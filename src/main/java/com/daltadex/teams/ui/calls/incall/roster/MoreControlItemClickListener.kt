/*
 * Turns a tap in the more-controls sheet into a roster view model call, chosen by the item's
 * string resource id. The position is ignored, and unknown ids do nothing.
 */
package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

internal class MoreControlItemClickListener(
    private val outer: MoreControlClickListener
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, itemId: Int) {
        // Each label maps to the action it names: not_mute_on_entry turns mute-on-entry off, while
        // not_allow_attendees_to_unmute turns disallow-unmute on.
        when (itemId) {
            R.string.LS_MuteOnEntryOption -> {
                TeamsLogger.info("enable MuteOnEntry")
                outer.fragment.callRosterViewModel.setMuteOnEntry(true)
            }
            R.string.not_mute_on_entry -> {
                TeamsLogger.info("disable MuteOnEntry")
                outer.fragment.callRosterViewModel.setMuteOnEntry(false)
            }
            R.string.not_allow_attendees_to_unmute -> {
                TeamsLogger.info("DisallowUnmute")
                outer.fragment.callRosterViewModel.setDisallowUnmute(true)
            }
            R.string.LS_AllowUnmuteOption -> {
                TeamsLogger.info("AllowUnmute")
                outer.fragment.callRosterViewModel.setDisallowUnmute(false)
            }
        }
    }
}
