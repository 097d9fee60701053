/*
 * Wraps a single Bricklet so it can be held in a space list as one kind of SpaceListItem.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet

data class SpaceBrickletItem(val bricklet: Bricklet) : SpaceListItem()
