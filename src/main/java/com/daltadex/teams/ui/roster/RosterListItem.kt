/*
 * Open base type that both participant-group roster entries extend.
 */
package com.daltadex.teams.ui.roster

open class RosterListItem
