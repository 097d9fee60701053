/*
 * Childless, collapsed parent item that marks a divider row in the expandable list.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

class ContactDividerData : Parent<BuddyContact> {
    override fun getChildList(): MutableList<BuddyContact> {
        return arrayListOf()
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }
}
