/*
 * Acts on the option picked in a participant dialog for one team member: position 0 toggles
 * moderator status, removing it from a moderator and assigning it otherwise, and position 1 calls
 * removeParticipant; any other position does nothing.
 */
package com.daltadex.teams.ui.teams

import android.view.View
import com.daltadex.scf.commonhead.models.TeamMember

class TeamMemberParticipantCallback constructor(private val teamMember: TeamMember, private val fragment: TeamPagerFragment) : TeamParticipantDialog.ParticipantDialogCallback {
    override fun handleParticipantResult(view: View, position: Int) {
        when (position) {
            0 -> {
                if (teamMember.isModerator) {
                    fragment.teamDetailsViewModel.removeModerator(teamMember.contactId)
                } else {
                    fragment.teamDetailsViewModel.assignModerator(teamMember.contactId)
                }
            }
            1 -> {
                fragment.teamDetailsViewModel.removeParticipant(teamMember.contactId)
            }
        }
    }
}
