package com.daltadex.teams.ui.teams

import com.daltadex.scf.commonhead.models.TeamSpace

/**
 * Wraps a TeamSpace so it can appear as a TeamListItem entry.
 */
data class TeamSpaceItem(val teamSpace: TeamSpace) : TeamListItem()
