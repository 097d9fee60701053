/*
 * Pairs an integer header type with the Bricklet it shows in the space list.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet

data class SpaceHeaderItem(
    val headerType: Int,
    val bricklet: Bricklet
) : SpaceListItem()
