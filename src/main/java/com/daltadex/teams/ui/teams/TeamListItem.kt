/*
 * Open base type with no members that list entries such as TeamHeaderItem extend.
 */
package com.daltadex.teams.ui.teams

open class TeamListItem
