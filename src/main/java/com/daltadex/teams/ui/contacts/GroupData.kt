/*
 * Wraps a contact group as a parent row of an expandable list, with the group's buddy contacts as
 * its children. An empty group gets one placeholder child, which isEmpty later recognises.
 * Equality follows the group id, while ordering follows the display name.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

class GroupData(val group: Group) : Parent<BuddyContact> {

    var initiallyExpanded: Boolean = false

    init {
        // An empty group keeps a single placeholder child
        if (group.buddyContacts.isEmpty()) {
            val contact = BuddyContact()
            contact.isEmptyPlaceholder = true
            // Writes into the wrapped Group itself, so anything else holding that Group sees the
            // placeholder too.
            group.buddyContacts = mutableListOf(contact)
        }
    }

    override fun getChildList(): MutableList<BuddyContact> {
        return group.buddyContacts
    }

    override fun isInitiallyExpanded(): Boolean {
        return initiallyExpanded
    }

    fun isEmpty() = group.buddyContacts.size == 1 && group.buddyContacts[0].isEmptyPlaceholder

    fun removeUneditableContact() {
        // If every contact is removed, the list is left empty and no placeholder is added back.
        group.buddyContacts.removeIf { !it.isEditable }
    }

    override fun toString(): String {
        return "GroupData(groupId=${group.groupId},groupName=${group.displayName})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return group.groupId == (other as GroupData).group.groupId
    }

    override fun hashCode(): Int {
        return group.groupId.hashCode()
    }

    /**
     * Compares names ignoring case, so two groups with different ids can compare as 0 while equals
     * says they differ.
     */
    operator fun compareTo(other: GroupData): Int = this.group.displayName.compareTo(other.group.displayName, ignoreCase = true)

}
