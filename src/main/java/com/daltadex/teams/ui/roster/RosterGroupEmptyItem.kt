/*
 * Roster list entry holding a participant group; data-class equality compares that group.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.ParticipantGroup

data class RosterGroupEmptyItem(
    val group: ParticipantGroup
) : RosterListItem()
