package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.teams.appshared.utils.NULL_UUID

/**
 * The generated equals covers only the constructor properties, not the counts declared in the
 * body.
 */
data class LobbyGroupTreeNode(
    override var parentNode: LobbyParticipantListTreeNode?,
    override val groupType: LobbyParticipantListGroupType,
    var groupHeader: LobbyParticipantListGroupHeader
) : LobbyParticipantListTreeNode {

    override val contactId = NULL_UUID // Group node doesn't need this.
    override var childrenCount = 0
    override var descendantCount = 0

    /**
     * Check whether two items represent the same group
     */
    override fun areItemTheSame(other: LobbyParticipantListTreeNode?) = other is LobbyGroupTreeNode &&
            this.groupType == other.groupType

    /**
     * Check whether two items have same visual representation
     */
    override fun areContentsTheSame(other: LobbyParticipantListTreeNode?) = other is LobbyGroupTreeNode &&
            groupHeader.groupName == other.groupHeader.groupName
}
