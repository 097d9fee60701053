/*
 * One participant row in the roster list, with its group type and whether it sits under a paired
 * parent.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantGroupType

data class RosterParticipantItem(
    val participant: Participant,
    val groupType: ParticipantGroupType,
    val isPairedItem: Boolean
) : RosterListItem()
