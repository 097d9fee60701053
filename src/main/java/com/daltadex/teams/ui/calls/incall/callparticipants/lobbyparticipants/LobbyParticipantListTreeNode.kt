/*
 * Shared contract for the adapter's rows: a group type and contact id, item and content
 * comparisons, a mutable parent link, and child and descendant counts.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import java.util.UUID

interface LobbyParticipantListTreeNode {
    fun areItemTheSame(other: LobbyParticipantListTreeNode?): Boolean
    fun areContentsTheSame(other: LobbyParticipantListTreeNode?): Boolean
    val groupType: LobbyParticipantListGroupType
    val contactId: UUID
    var parentNode: LobbyParticipantListTreeNode?
    var childrenCount: Int
    var descendantCount: Int
}
