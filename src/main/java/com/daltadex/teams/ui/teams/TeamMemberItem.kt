/*
 * Wraps one TeamMember so it can appear as a TeamListItem.
 */
package com.daltadex.teams.ui.teams

import com.daltadex.scf.commonhead.models.TeamMember

/**
 * Being a data class, items with equal members compare equal.
 */
data class TeamMemberItem(val teamMember: TeamMember) : TeamListItem()
