/*
 * Immutable value pairing a group id string with a list of contact strings, compared by value.
 */
package com.daltadex.teams.ui.contacts

data class RemoveContactResult(val groupId: String, val contacts: List<String>)
