/*
 * Keeps the lobby's participant list as a tree flattened into one list in pre-order: each group
 * row is followed by its participants, and each participant by its sub-participants. A node's
 * whole subtree therefore occupies the index range from the node to the node plus its
 * descendantCount. A full snapshot is turned into a fresh tree with
 * convertLobbyParticipantListGroupToListTree. After that, onListItemsAdded, onListItemsRemoved and
 * onListItemsChanged patch the list in place and report each row insert, removal or refresh to the
 * registered ListUpdateCallback. Every edit relies on the childrenCount and descendantCount of the
 * node and all its ancestors staying exact, because insertion and removal indices are computed
 * from them.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import androidx.recyclerview.widget.ListUpdateCallback
import com.daltadex.scf.commonhead.models.LobbyAvatarType
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.scf.commonhead.models.LobbyParticipantListItem
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

private const val LOG_TAG = "LobbyParticipantList"

class LobbyParticipantListTree {

    /**
     * Flattened pre-order rows; the positions sent to the ListUpdateCallback are indices into this
     * list.
     */
    private val treeNodes = mutableListOf<LobbyParticipantListTreeNode>()
    /**
     * Returns the backing list itself, not a copy, so edits made through it change the rows
     * without updating node counts or notifying the callback.
     */
    val listTreeNodes: MutableList<LobbyParticipantListTreeNode>
        get() = treeNodes

    /**
     * Headers per group type from the last full conversion; addGroupNodeWithOrder can only
     * recreate a group row whose type is recorded here.
     */
    private val groupHeaderMap = hashMapOf<LobbyParticipantListGroupType, LobbyParticipantListGroupHeader>()
    /**
     * When null, incremental edits still change treeNodes but report nothing.
     */
    private var updateCallback: ListUpdateCallback? = null

    /**
     * Replaces any earlier callback; only the incremental on...() methods report through it, the
     * full conversion does not.
     */
    fun registerUpdateCallback(listUpdateCallback: ListUpdateCallback) {
        updateCallback = listUpdateCallback
    }

    /**
     * Builds the rows into a new instance and returns it, leaving this instance's rows untouched;
     * only this instance's groupHeaderMap is cleared and refilled from the snapshot.
     */
    fun convertLobbyParticipantListGroupToListTree(entireList: List<LobbyParticipantListGroup>): LobbyParticipantListTree {
        val result = LobbyParticipantListTree()
        groupHeaderMap.clear()
        entireList.forEach { group ->
            TeamsLogger.debug(
                LOG_TAG,
                "group(${group.groupType}, participants size: ${group.participants.size})"
            )
            groupHeaderMap[group.groupType] = group.groupHeader
            val participantList = group.participants
            // An empty group still has its header recorded above, so a later add can bring its row
            // back, but it gets no row now.
            if (participantList.isEmpty()) {
                return@forEach
            }
            val groupNode = result.addGroupNode(
                groupType = group.groupType,
                listHeader = group.groupHeader
            )
            // Sorts the snapshot's own list in place by sortValue; addLobbyParticipantItemNode
            // always appends as the last child, so this pre-sort is what keeps children ordered.
            participantList.sortBy { it.sortValue }
            participantList.forEach { participant ->
                val participantNode = result.addLobbyParticipantItemNode(
                    parentTreeNode = groupNode,
                    groupType = group.groupType,
                    lobbyParticipantItem = participant
                )
                val subParticipantList = participant.subParticipantListItems
                if (subParticipantList.isEmpty()) {
                    // Returns only from this participant's lambda and moves on to the next
                    // participant; the debug log below is then skipped.
                    return@forEach
                }
                subParticipantList.sortBy { it.sortValue }
                subParticipantList.forEach { subParticipant ->
                    result.addLobbyParticipantItemNode(
                        parentTreeNode = participantNode,
                        groupType = group.groupType,
                        lobbyParticipantItem = subParticipant
                    )
                }
                TeamsLogger.debug(
                    LOG_TAG,
                    "subItem(subParticipant size: ${participant.subParticipantListItems.size}, ${participant.contactId})"
                )
            }
        }
        return result
    }

    private fun addGroupNode(
        groupType: LobbyParticipantListGroupType,
        listHeader: LobbyParticipantListGroupHeader
    ): LobbyParticipantListTreeNode {
        val groupTreeNode = LobbyGroupTreeNode(
            parentNode = null,
            groupType = groupType,
            groupHeader = listHeader
        )
        treeNodes.add(groupTreeNode)
        return groupTreeNode
    }

    private fun addLobbyParticipantItemNode(
        parentTreeNode: LobbyParticipantListTreeNode,
        groupType: LobbyParticipantListGroupType,
        lobbyParticipantItem: LobbyParticipantListItem
    ): LobbyParticipantListTreeNode {
        val treeNode = createLobbyParticipantItemNode(
            parentTreeNode = parentTreeNode,
            groupType = groupType,
            listItem = lobbyParticipantItem
        )
        // The node goes just past the parent's current last descendant, making it the last child.
        // E.g. a group at 0 with two participants, each having one sub-participant, has
        // descendantCount 4, so a third participant lands at 5.
        val parentIndex = treeNodes.indexOf(parentTreeNode)
        treeNodes.add(parentIndex + treeNodes[parentIndex].descendantCount + 1, treeNode)
        parentTreeNode.childrenCount++
        parentTreeNode.descendantCount++
        var ancestor: LobbyParticipantListTreeNode? = parentTreeNode.parentNode
        // Every ancestor's subtree grows by one row; without this, later index arithmetic would
        // point into the wrong subtree.
        while (ancestor != null) {
            ancestor.descendantCount++
            ancestor = ancestor.parentNode
        }
        return treeNode
    }

    /**
     * Adds each participant of the change in sort order under parentNode, then its
     * sub-participants under the node returned for it, which is the existing node when the
     * participant is already present.
     */
    private fun addNodeByParentNode(
        parentNode: LobbyParticipantListTreeNode,
        addedChange: LobbyParticipantListItemsChange
    ) {
        TeamsLogger.debug(
            LOG_TAG,
            "parentInfo(${parentNode.contactId}, " +
                "child count: ${parentNode.childrenCount}, " +
                "descendant count: ${parentNode.descendantCount})"
        )
        addedChange.participants.forEach { participant ->
            val participantNode = addLobbyParticipantItemNodeWithOrder(
                parentTreeNode = parentNode,
                groupType = addedChange.groupType,
                participantItem = participant
            )
            participant.subParticipantListItems.forEach { subParticipant ->
                addLobbyParticipantItemNodeWithOrder(
                    parentTreeNode = participantNode,
                    groupType = addedChange.groupType,
                    participantItem = subParticipant
                )
            }
        }
    }

    private fun addLobbyParticipantItemNodeWithOrder(
        parentTreeNode: LobbyParticipantListTreeNode,
        groupType: LobbyParticipantListGroupType,
        participantItem: LobbyParticipantListItem
    ): LobbyParticipantListTreeNode {
        // A node with the same contactId under the same parent object is returned as is, with no
        // insert or callback, so a repeated add event creates no twin row.
        val alreadyAdded = treeNodes.firstOrNull {
            (it.contactId == participantItem.contactId && it.parentNode == parentTreeNode)
        }
        if (alreadyAdded != null) {
            TeamsLogger.debug(LOG_TAG, "already added NodeInfo(" +
                "contactId: ${participantItem.contactId}, parentId: ${parentTreeNode.contactId})")
            return alreadyAdded
        }
        val treeNode = createLobbyParticipantItemNode(
            parentTreeNode = parentTreeNode,
            groupType = groupType,
            listItem = participantItem
        )
        val startAddIndex = treeNodes.indexOf(parentTreeNode)
        // Step over the parent's children in sort order to find the insertion point
        var index = startAddIndex + 1
        // Walks only the parent's direct children, jumping over each child's subtree, and stops at
        // the first child that sorts after the new node, at a group row, or at the subtree end.
        // E.g. parent at 4 with descendantCount 3, child A at 5 with one sub at 6, child B at 7:
        // if A is not greater and B is greater, index goes 5 to 7 and breaks, so the new node
        // lands at 7.
        while (index <= startAddIndex + parentTreeNode.descendantCount && index < treeNodes.size) {
            val compareNode = treeNodes[index]
            if (compareNode !is LobbyParticipantItemTreeNode) {
                break
            }
            if (compareNode.compareTo(treeNode) > 0) {
                break
            }
            index += compareNode.descendantCount + 1
        }
        TeamsLogger.debug(LOG_TAG, "added to parent, index= $index")
        // Counts are raised only after the scan, which needed the parent's old descendantCount as
        // its bound.
        treeNodes.add(index, treeNode)
        parentTreeNode.childrenCount++
        parentTreeNode.descendantCount++

        updateCallback?.onInserted(index, 1)
        // The parent row comes before the insertion point, so startAddIndex is still its index; it
        // is reported changed with an empty payload because its childrenCount changed.
        updateCallback?.onChanged(startAddIndex, 1, "")

        var ancestor: LobbyParticipantListTreeNode? = parentTreeNode.parentNode
        // Ancestors above the parent grow as well, but they get no onChanged.
        while (ancestor != null) {
            ancestor.descendantCount++
            ancestor = ancestor.parentNode
        }
        return treeNode
    }

    /**
     * Returns null and adds nothing when the type has no recorded header, so the caller drops the
     * change.
     */
    private fun addGroupNodeWithOrder(
        groupType: LobbyParticipantListGroupType
    ): LobbyGroupTreeNode? {
        groupHeaderMap[groupType] ?: return null
        val groupNode = LobbyGroupTreeNode(
            parentNode = null,
            groupType = groupType,
            groupHeader = groupHeaderMap[groupType]!!
        )

        // Internal always goes first. External goes right after the last row of Internal type
        // (participants included, since every node carries a groupType), or at 0 when there is
        // none because indexOfLast gives -1. Any other type is appended.
        val index = when (groupType) {
            LobbyParticipantListGroupType.Internal -> 0
            LobbyParticipantListGroupType.External -> {
                val internalGroupIndex = treeNodes.indexOfLast {
                    it.groupType == LobbyParticipantListGroupType.Internal
                }
                internalGroupIndex + 1
            }
            else -> treeNodes.size
        }
        TeamsLogger.debug(LOG_TAG, "index: $index")
        // The group is top level, so no ancestor counts need raising.
        treeNodes.add(index, groupNode)
        updateCallback?.onInserted(index, 1)
        return groupNode
    }
    private fun createLobbyParticipantItemNode(
        parentTreeNode: LobbyParticipantListTreeNode,
        groupType: LobbyParticipantListGroupType,
        listItem: LobbyParticipantListItem
    ): LobbyParticipantItemTreeNode {
        return LobbyParticipantItemTreeNode(
            parentNode = parentTreeNode,
            contactId = listItem.contactId,
            groupType = groupType,
            callId = listItem.callId,
            mainDisplayElements = listItem.mainDisplayElements,
            subDisplayElements = listItem.subDisplayElements,
            sortValue = listItem.sortValue,
            avatarIndicatorType = convertAvatarType(listItem.avatarType)
        )
    }

    /**
     * The when is an expression and must cover every LobbyAvatarType; CloudDevice maps to the same
     * indicator as None.
     */
    private fun convertAvatarType(avatarType: LobbyAvatarType): ParticipantAvatarIndicatorType {
        return when (avatarType) {
            LobbyAvatarType.None -> ParticipantAvatarIndicatorType.None
            LobbyAvatarType.CloudDevice -> ParticipantAvatarIndicatorType.None
            LobbyAvatarType.PersonalDevice -> ParticipantAvatarIndicatorType.PersonalDevice
        }
    }

    /**
     * Removes the node together with its whole subtree as one block, then corrects the counts up
     * the parent chain.
     */
    private fun removeNode(node: LobbyParticipantListTreeNode?) {
        node ?: return
        val count = node.descendantCount
        val startIndex = treeNodes.indexOf(node)
        // subList is a view, so clearing it removes the node and all count descendants from
        // treeNodes in one step. E.g. a participant with two sub-participants removes 3 rows.
        val removedNodeList = treeNodes.subList(startIndex, startIndex + count + 1)
        TeamsLogger.debug(LOG_TAG, "removeNodesInfo(" +
            "index: $startIndex, contactId: ${node.contactId}, " +
            "child count: ${node.childrenCount}, " +
            "descendant count: ${node.descendantCount})")
        removedNodeList.clear()

        updateCallback?.onRemoved(startIndex, count + 1)

        var ancestor: LobbyParticipantListTreeNode? = node.parentNode
        // A top-level group has no parent, so only its own rows are removed.
        if (ancestor == null) {
            return
        }
        TeamsLogger.debug(LOG_TAG, "parentNodeInfo(" +
            "${ancestor.contactId}, " +
            "child count: ${ancestor.childrenCount}, " +
            "descendant count: ${ancestor.descendantCount})")
        ancestor.childrenCount--

        val parentIndex = treeNodes.indexOf(ancestor)
        updateCallback?.onChanged(parentIndex, 1, "")

        while (ancestor != null) {
            TeamsLogger.debug(LOG_TAG, "ancestorNodeInfo(" +
                "${ancestor.contactId}, " +
                "child count: ${ancestor.childrenCount}, " +
                "descendant count: ${ancestor.descendantCount})")
            // Each ancestor loses the whole removed block. E.g. a group with descendantCount 5
            // that loses a participant with two sub-participants drops to 2.
            ancestor.descendantCount -= count + 1
            // A group left with no rows under it is removed as well; its parentNode is null, so
            // the loop then ends.
            if (ancestor is LobbyGroupTreeNode && ancestor.descendantCount <= 0) {
                val removeIndex = treeNodes.indexOf(ancestor)
                if (removeIndex != -1) {
                    treeNodes.removeAt(removeIndex)
                    updateCallback?.onRemoved(removeIndex, 1)
                }
            }
            ancestor = ancestor.parentNode
        }
    }

    /**
     * Finds the row by group type, contactId and its parent's contactId, then updates its fields
     * in place.
     */
    private fun changeLobbyParticipantItem(
        groupType: LobbyParticipantListGroupType,
        pairedCloudberryDeviceId: UUID,
        participantItem: LobbyParticipantListItem
    ) {
        val item = treeNodes.firstOrNull {
            it.groupType == groupType &&
                it.contactId == participantItem.contactId &&
                it.parentNode?.contactId == pairedCloudberryDeviceId
        }
        TeamsLogger.debug(LOG_TAG, "changedLobbyParticipantItem(contactId: ${participantItem.contactId}, " +
            "paired device id: $pairedCloudberryDeviceId)")
        // Only participant item rows are refreshed, with the changed data copied in first. A
        // matching group node is ignored.
        if (item is LobbyParticipantItemTreeNode) {
            item.callId = participantItem.callId
            item.mainDisplayElements = participantItem.mainDisplayElements
            item.subDisplayElements = participantItem.subDisplayElements
            // Only the stored value changes; the row stays at its current index.
            item.sortValue = participantItem.sortValue
            item.avatarIndicatorType = convertAvatarType(participantItem.avatarType)
            val index = treeNodes.indexOf(item)
            updateCallback?.onChanged(index, 1, "")
        }
    }

    /**
     * For each change, the parent is any node of that group type whose contactId equals
     * pairedCloudberryContactId. If there is none and that id is an invalid UUID, a group row is
     * recreated and the items go under it. With a valid but unmatched id, the change is dropped.
     */
    fun onListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        changes.forEach { participantListItemsChangeChange ->
            TeamsLogger.debug(LOG_TAG, "added changes(" +
                "${participantListItemsChangeChange.groupType}, " +
                "paired device id: ${participantListItemsChangeChange.pairedCloudberryContactId})")
            val groupType = participantListItemsChangeChange.groupType
            val pairedCloudberryContactId = participantListItemsChangeChange.pairedCloudberryContactId
            val parentNode = treeNodes.firstOrNull {
                it.groupType == groupType &&
                    it.contactId == pairedCloudberryContactId
            }
            if (parentNode != null) {
                TeamsLogger.debug(LOG_TAG, "add to parent")
                addNodeByParentNode(parentNode, participantListItemsChangeChange)
            } else if (isInvalidUuid(pairedCloudberryContactId)) {
                TeamsLogger.debug(LOG_TAG, "add group header with node")
                val groupNode = addGroupNodeWithOrder(groupType)
                if (groupNode != null) {
                    addNodeByParentNode(groupNode, participantListItemsChangeChange)
                }
            }
        }
    }

    /**
     * Each listed participant is matched by group type, contactId and parent's contactId, then
     * removed with its subtree; an unmatched participant is skipped because removeNode ignores
     * null.
     */
    fun onListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        changes.forEach { participantListItemsChangeChange ->
            TeamsLogger.debug(LOG_TAG, "removed changes(" +
                "${participantListItemsChangeChange.groupType}, " +
                "paired device id: ${participantListItemsChangeChange.pairedCloudberryContactId})")
            val groupType = participantListItemsChangeChange.groupType
            val pairedCloudberryContactId = participantListItemsChangeChange.pairedCloudberryContactId
            participantListItemsChangeChange.participants.forEach { participant ->
                val removedNode = treeNodes.firstOrNull {
                    it.groupType == groupType &&
                        it.contactId == participant.contactId &&
                        it.parentNode?.contactId == pairedCloudberryContactId
                }
                removeNode(removedNode)
            }
        }
    }

    /**
     * Top-level items are matched under the change's pairedCloudberryContactId, while their
     * sub-participants are matched under the participant's own contactId. No rows are added or
     * removed here.
     */
    fun onListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        changes.forEach { participantListItemsChangeChange ->
            TeamsLogger.debug(LOG_TAG, "item changes(" +
                "${participantListItemsChangeChange.groupType}, " +
                "paired device id: ${participantListItemsChangeChange.pairedCloudberryContactId})")
            val groupType = participantListItemsChangeChange.groupType
            val pairedCloudberryContactId = participantListItemsChangeChange.pairedCloudberryContactId
            participantListItemsChangeChange.participants.forEach { participant ->
                changeLobbyParticipantItem(groupType, pairedCloudberryContactId, participant)
                participant.subParticipantListItems.forEach { subParticipant ->
                    changeLobbyParticipantItem(groupType, participant.contactId, subParticipant)
                }
            }
        }
    }
}
