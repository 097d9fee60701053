/*
 * Pairs a group id with the contacts added to that group.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact

data class AddContactResult(val groupId: String, val contacts: List<BuddyContact>)
