/*
 * Represents one participant as a tree node under an optional parent in the lobby participant
 * list. areItemTheSame decides whether two nodes are the same entry, and areContentsTheSame
 * decides whether its shown data changed; callId and avatarIndicatorType are part of neither
 * check. Nodes sort by sortValue.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantItemElement
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import java.util.UUID

data class LobbyParticipantItemTreeNode(
    override var parentNode: LobbyParticipantListTreeNode?,
    override val contactId: UUID,
    override val groupType: LobbyParticipantListGroupType,
    var callId: UUID,
    var mainDisplayElements: List<LobbyParticipantItemElement>,
    var subDisplayElements: List<LobbyParticipantItemElement>,
    // For sort, or to compare if the data is changed.
    var sortValue: String,
    var avatarIndicatorType: ParticipantAvatarIndicatorType,
) : LobbyParticipantListTreeNode, Comparable<LobbyParticipantItemTreeNode> {
    /**
     * These counters are declared in the body rather than the constructor, so the data class
     * equals, hashCode and copy leave them out.
     */
    override var childrenCount: Int = 0
    override var descendantCount: Int = 0

    override fun areItemTheSame(other: LobbyParticipantListTreeNode?): Boolean {
        if (other is LobbyParticipantItemTreeNode) {
            // The same contact under a different parent counts as a different item; two nodes with
            // null parents match on contactId alone.
            return this.contactId == other.contactId && this.parentNode?.contactId == other.parentNode?.contactId
        }
        return false
    }

    override fun areContentsTheSame(other: LobbyParticipantListTreeNode?): Boolean {
        if (other is LobbyParticipantItemTreeNode) {
            return this.groupType == other.groupType
                    && areElementsTheSame(this.mainDisplayElements, other.mainDisplayElements)
                    && areElementsTheSame(this.subDisplayElements, other.subDisplayElements)
                    && this.sortValue == other.sortValue
        }
        return false
    }

    override fun compareTo(other: LobbyParticipantItemTreeNode): Int {
        // Plain case-sensitive String comparison, so "10" sorts before "9".
        return this.sortValue.compareTo(other.sortValue)
    }

    private fun areElementsTheSame(
        oldDisplayElements: List<LobbyParticipantItemElement>,
        newDisplayElements: List<LobbyParticipantItemElement>
    ): Boolean {
        if (oldDisplayElements.size != newDisplayElements.size) {
            return false
        }

        // Compares position by position on elementType and text only, so the same elements in a
        // new order count as changed; two empty lists are equal.
        for (i in oldDisplayElements.indices) {
            if (oldDisplayElements[i].elementType != newDisplayElements[i].elementType
                || oldDisplayElements[i].text != newDisplayElements[i].text
            ) {
                return false
            }
        }
        return true
    }
}
