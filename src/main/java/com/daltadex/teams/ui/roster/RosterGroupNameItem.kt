/*
 * Roster list entry carrying a participant group; equality compares only that group.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.ParticipantGroup

data class RosterGroupNameItem(
    val group: ParticipantGroup
) : RosterListItem()
