/*
 * Parent item for the expandable list that carries one Bricklet, has no children and starts
 * collapsed.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

class BrickletData(val bricklet: Bricklet) : Parent<BuddyContact> {
    override fun getChildList(): MutableList<BuddyContact> {
        return arrayListOf()
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }
}
