package com.daltadex.teams.ui.calls.incall.roster

/**
 * Doesn't have any useful in common, just used as a variant type, ie. Participant, GroupName, GroupEmpty items
 */
open class RosterListItem
