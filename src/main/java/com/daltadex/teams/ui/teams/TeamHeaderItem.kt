/*
 * List entry holding a headerType and an itemSize that defaults to 0.
 */
package com.daltadex.teams.ui.teams

data class TeamHeaderItem(
    val headerType: Int,
    val itemSize: Int = 0
) : TeamListItem()
