package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.ParticipantGroup

/**
 * Item used in roster list for group name.
 *
 * @property group the group
 */
internal data class RosterGroupNameItem(val group: ParticipantGroup) : RosterListItem()
