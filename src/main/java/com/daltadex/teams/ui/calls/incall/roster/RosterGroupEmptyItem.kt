package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.ParticipantGroup

/**
 * Item used in list when group have no members.
 *
 * @property group the ParticipantGroup
 */
internal data class RosterGroupEmptyItem(val group: ParticipantGroup) : RosterListItem()
