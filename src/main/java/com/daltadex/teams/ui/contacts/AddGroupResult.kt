/*
 * Pairs a group id with its name after a group is added.
 */
package com.daltadex.teams.ui.contacts

data class AddGroupResult(val groupId: String, val groupName: String)
