/*
 * Turns one participant group into a flat, sorted child list: each participant is added, then its
 * sub-items, and each sub-item node takes the participant's node as its parent. Groups also rank
 * against each other by type. The list is built once in init and returned as is.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

open class GroupNode(val group: ParticipantListGroup) : Parent<ParticipantNode>, Comparable<GroupNode>, TreeNode {

    private val list = ArrayList<ParticipantNode>()

    init {
        if (group.participants.size > 0) {
            group.participants.forEach { participantListItem ->

                val node = ParticipantNode(this, participantListItem)
                list.add(node)

                participantListItem.subParticipantListItems.forEach {
                    list.add(ParticipantNode(node, it))
                }
            }

            // Sorting puts each sub-item node right after its parent participant's node.
            list.sort()
        }
    }

    override fun getChildList(): MutableList<ParticipantNode> {
        return list
    }

    override fun isInitiallyExpanded() = true

    override fun compareTo(other: GroupNode): Int {
        return getSortValue() - other.getSortValue()
    }

    /**
     * CallWaiting (-2) and InMeeting (-1) sort ahead of every other type, whose ordinal is zero or
     * more.
     */
    private fun getSortValue(): Int {
        return when {
            group.groupType == ParticipantListGroupType.InMeeting -> -1
            group.groupType == ParticipantListGroupType.CallWaiting -> -2
            else -> group.groupType.ordinal
        }
    }
}
