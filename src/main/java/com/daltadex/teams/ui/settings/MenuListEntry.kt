/*
 * Pairs a menu item with its icon resource id and click action.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem

data class MenuListEntry(
    val item: StandardMenuItem,
    val iconId: Int,
    val onClick: () -> Unit
)
