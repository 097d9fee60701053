/*
 * Keeps an expandable RecyclerView list of participant groups in step with incremental change
 * events. Each edit is made on a per-group child list and followed by a matching fine-grained
 * notify call. A full snapshot from setParticipantListGroupToListTree builds the tree and caches
 * each group's header. Later add, remove, change and header events find the group by its type and
 * edit its child list in place. Inside a group, top-level participants and their sub participants
 * share one flat list, with each sub item placed directly after its parent. Positions come from
 * the nodes' own ordering through indexByOrder, and subclasses supply only the view type of a
 * child node.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder

/**
 * Parent and child view holder types are left to subclasses, while the tree types GroupNode and
 * ParticipantNode are fixed here.
 */
abstract class BaseCallParticipantListAdapter<PVH : ParentViewHolder<GroupNode, ParticipantNode>, CVH : ChildViewHolder<ParticipantNode>>
/**
 * The same list is handed to the base adapter and edited in place by every handler below. Each
 * edit is followed by its notify call, so the list and the notifications must change together.
 */
@JvmOverloads constructor(
    private val listTreeNodes: MutableList<GroupNode> = ArrayList()
) : ExpandableRecyclerAdapter<GroupNode, ParticipantNode, PVH, CVH>(listTreeNodes) {

    /**
     * Holds a header-only copy of every group seen, including groups that had no participants in
     * the snapshot or have no node now. onListItemsAdded uses it to recreate a group node when the
     * first participant of a missing group arrives.
     */
    private val groupHeaderMap = HashMap<ParticipantListGroupType, ParticipantListGroup>()

    fun setParticipantListGroupToListTree(
        entireList: List<ParticipantListGroup>
    ) {
        // Rebuilds from scratch: groups with no participants get no node, but their header is
        // still cached below.
        listTreeNodes.clear()
        entireList.forEach {
            val groupNode = if (it.participants.isNotEmpty()) {
                GroupNode(it).also { node -> listTreeNodes.add(node) }
            } else {
                null
            }
            TeamsLogger.debug(TAG, "groupInfo(${it.groupType}, ${it.participants.size}), ${groupNode?.childList?.size}")
            groupHeaderMap[it.groupType] = it.obtainWithoutParticipant()
        }
        // Re-registers the rebuilt list and refreshes everything at once, because the incremental
        // notify calls cannot describe a full replacement.
        setParentList(listTreeNodes, true)
        notifyDataSetChanged()
    }

    fun onListItemsAdded(addedChanges: List<ParticipantListItemsChange>) {
        addedChanges.forEach {
            TeamsLogger.debug(TAG, "addedChaneInfo(${it.groupType}, ${it.pairedCloudberryContactId}, ${it.participants.size})")
            var groupIndex = listTreeNodes.indexOfFirst { node ->
                node.group.groupType == it.groupType
            }
            // With no node for this group type, a node is built from a fresh header copy that
            // carries the change's participants, so the cached entry itself gets no participants.
            // If the header was never cached, the change is dropped. This path does not consult
            // pairedCloudberryContactId.
            if (groupIndex < 0) {
                val newGroup = groupHeaderMap[it.groupType]?.obtainWithoutParticipant()?.also { group ->
                    group.participants = it.participants
                } ?: return@forEach
                addGroup(newGroup)
                return@forEach
            }
            val currentGroup = listTreeNodes[groupIndex]
            // A valid paired id means the participants are sub items of the top-level node with
            // that contactId, and the change is skipped if that node is not in the group.
            // Otherwise the group node itself is the parent.
            val parentNode: Any = if (isValidUuid(it.pairedCloudberryContactId)) {
                currentGroup.childList.find { node ->
                    node.item.contactId == it.pairedCloudberryContactId
                } ?: return@forEach
            } else {
                currentGroup
            }
            it.participants.forEach { item ->
                val newItemNode = ParticipantNode(parentNode, item)
                // try to find the right place that Item should be inserted;
                var pos = currentGroup.childList.indexByOrder(newItemNode)
                // For example, if indexByOrder returns 2 because index 2 holds the first larger
                // node, then indexes 1 and 2 are where an equal node could sit. A node there with
                // the same parent and contactId only has its item replaced and redrawn, and the
                // participant is not inserted again. getOrNull yields null past either end. The
                // condition is false only when the group's child list is empty.
                if (pos > 0 || pos <= currentGroup.childList.lastIndex) {
                    currentGroup.childList.getOrNull(pos - 1)?.let { node ->
                        if (node.parent == newItemNode.parent && node.item.contactId == newItemNode.item.contactId) {
                            node.item = newItemNode.item
                            notifyChildChanged(groupIndex, pos - 1)
                            TeamsLogger.debug(TAG, "try to add duplicate item: (${it.groupType}, ${newItemNode.item.contactId})")
                            return@forEach
                        }
                    }
                    currentGroup.childList.getOrNull(pos)?.let { node ->
                        if (node.parent == newItemNode.parent && node.item.contactId == newItemNode.item.contactId) {
                            node.item = newItemNode.item
                            notifyChildChanged(groupIndex, pos)
                            TeamsLogger.debug(TAG, "try to add duplicate item: (${it.groupType}, ${newItemNode.item.contactId})")
                            return@forEach
                        }
                    }
                }
                currentGroup.childList.add(pos, newItemNode)
                notifyChildInserted(groupIndex, pos)
                // Sub items are sorted in place and inserted right after their parent at
                // successive positions. For a parent placed at 4 with two sub items, they land at
                // 5 and 6, and every later node shifts by two.
                if (item.subParticipantListItems.isNotEmpty()) {
                    item.subParticipantListItems.sortWith { o1, o2 ->
                        o1.compareTo(o2)
                    }
                    item.subParticipantListItems.forEach { node ->
                        val newSubItemNode = ParticipantNode(newItemNode, node)
                        currentGroup.childList.add(++pos, newSubItemNode)
                        notifyChildInserted(groupIndex, pos)
                    }
                    TeamsLogger.debug(TAG, "add sub item: (${it.groupType}, ${item.contactId}, ${item.subParticipantListItems.size})")
                }
            }
        }
    }

    private fun addGroup(participantGroup: ParticipantListGroup) {
        val newGroupNode = GroupNode(participantGroup)
        // Group nodes are placed by their own ordering, in the same way as participants.
        val index = listTreeNodes.indexByOrder(newGroupNode)
        listTreeNodes.add(index, newGroupNode)
        notifyParentInserted(index)
    }

    /**
     * Copies only groupType and groupHeader into a new ParticipantListGroup, so the result carries
     * none of the source's participants and later edits to it leave the source untouched.
     */
    private fun ParticipantListGroup.obtainWithoutParticipant(): ParticipantListGroup {
        val dummy = ParticipantListGroup()
        dummy.groupType = this.groupType
        dummy.groupHeader = this.groupHeader
        return dummy
    }

    fun onListItemsRemoved(removedChanges: List<ParticipantListItemsChange>) {
        removedChanges.forEach {
            TeamsLogger.debug(TAG, "removeChangeInfo(${it.groupType}, ${it.pairedCloudberryContactId})")
            // AllGroups applies the removal to every group. It walks from the last group to the
            // first so that a group dropped for becoming empty does not shift the indexes still to
            // be visited.
            if (it.groupType == ParticipantListGroupType.AllGroups) {
                for (groupIndex in listTreeNodes.size - 1 downTo 0) {
                    removeListItemFromGroup(groupIndex, it)
                }
                return@forEach
            }
            val groupIndex = listTreeNodes.indexOfFirst { node ->
                node.group.groupType == it.groupType
            }
            if (groupIndex >= 0) {
                removeListItemFromGroup(groupIndex, it)
            }
        }
    }

    private fun removeListItemFromGroup(parentIndex: Int, change: ParticipantListItemsChange) {
        val currentGroup = listTreeNodes[parentIndex]
        // With a valid paired id, the participants are sub items. For each one, only the first
        // node whose parent has the paired contactId and whose own contactId matches is removed.
        if (isValidUuid(change.pairedCloudberryContactId)) {
            change.participants.forEach { item ->
                val indexOfSubItem = currentGroup.childList.indexOfFirst { node ->
                    node.parent is ParticipantNode && (node.parent as ParticipantNode).item.contactId == change.pairedCloudberryContactId && node.item.contactId == item.contactId
                }
                if (indexOfSubItem >= 0) {
                    currentGroup.childList.removeAt(indexOfSubItem)
                    notifyChildRemoved(parentIndex, indexOfSubItem)
                }
            }
        } else {
            // Without a paired id, each participant is matched only among top-level nodes, whose
            // parent is the group node, and unmatched participants are skipped.
            change.participants.forEach cw@{ item ->
                val index = currentGroup.childList.indexOfFirst { node ->
                    node.parent is GroupNode && node.item.contactId == item.contactId
                }
                if (index < 0) {
                    return@cw
                }
                //To Check whether next Item contains sub Items
                if (index == currentGroup.childList.lastIndex || currentGroup.childList[index + 1].parent is GroupNode) {
                    // Here the node is the last one or is followed by another top-level node, so
                    // it has no sub items and is removed alone.
                    currentGroup.childList.removeAt(index)
                    notifyChildRemoved(parentIndex, index)
                } else {
                    if (index + 1 <= currentGroup.childList.lastIndex) {
                        // Scans from the end back to index + 1 and removes every node whose parent
                        // has this contactId. Going backwards keeps the indexes not yet visited
                        // valid after each removeAt.
                        var lastRemoveIndex = currentGroup.childList.size - 1
                        do {
                            currentGroup.childList[lastRemoveIndex].let { node ->
                                if (node.parent is ParticipantNode && (node.parent as ParticipantNode).item.contactId == item.contactId) {
                                    currentGroup.childList.removeAt(lastRemoveIndex)
                                    notifyChildRemoved(parentIndex, lastRemoveIndex)
                                }
                            }
                            lastRemoveIndex--
                        } while (lastRemoveIndex >= index + 1)
                    }
                    //Finally to remove the Item itself
                    currentGroup.childList.removeAt(index)
                    notifyChildRemoved(parentIndex, index)
                }
            }
            // A group emptied by top-level removals is dropped from the tree; this check runs only
            // in the top-level branch.
            if (currentGroup.childList.size == 0) {
                listTreeNodes.removeAt(parentIndex)
                notifyParentRemoved(parentIndex)
            }
        }
    }

    fun onListItemsChanged(participantsChanges: List<ParticipantListItemsChange>) {
        participantsChanges.forEach {
            TeamsLogger.debug(TAG, "itemChangeInfo(${it.groupType}, ${it.pairedCloudberryContactId}, ${it.participants.size})")
            val groupIndex = listTreeNodes.indexOfFirst { node ->
                node.group.groupType == it.groupType
            }
            if (groupIndex < 0) {
                return@forEach
            }
            val currentGroup = listTreeNodes[groupIndex]
            // As in onListItemsAdded, a valid paired id selects the top-level node with that
            // contactId as the parent, and the change is skipped if that node is absent; otherwise
            // the group node is the parent. Only nodes with exactly this parent and a matching
            // contactId are updated.
            val parentNode: Any? = if (isValidUuid(it.pairedCloudberryContactId)) {
                currentGroup.childList.find { node ->
                    node.item.contactId == it.pairedCloudberryContactId
                } ?: return@forEach
            } else {
                currentGroup
            }
            it.participants.forEach { item ->
                val position = currentGroup.childList.indexOfFirst { node ->
                    node.parent == parentNode && node.item.contactId == item.contactId
                }
                // Participants with no such node are ignored, and nothing is inserted here.
                if (position < 0) {
                    return@forEach
                }
                currentGroup.childList[position].let { oldItem ->
                    oldItem.item = item
                    //To notify old UI element to be updated;
                    notifyChildChanged(groupIndex, position)
                    // Check whether item change needs to move to another position;
                    if (needMoveToNewPosition(position, oldItem, currentGroup.childList)) {
                        // if it is not the last Item && its next Item is not Group type, so we have to move both item and its sub items
                        if (position != currentGroup.childList.size - 1 && currentGroup.childList[position + 1].parent !is GroupNode) {
                            // When the node has sub items after it, they are collected with their
                            // original indexes up to the next top-level node and removed from back
                            // to front. The node itself is then removed, so indexByOrder searches
                            // the list without the whole block.
                            if (currentGroup.childList[position + 1].parent is ParticipantNode) {
                                val childNodes = mutableListOf<Pair<Int, ParticipantNode>>()
                                var subNodeIndex = position + 1
                                while (subNodeIndex < currentGroup.childList.size) {
                                    val node = currentGroup.childList[subNodeIndex]
                                    if (node.parent is ParticipantNode && node.parent == oldItem) {
                                        childNodes.add(Pair(subNodeIndex, node))
                                    } else if (node.parent is GroupNode) {
                                        break
                                    }
                                    subNodeIndex++
                                }
                                for (i in childNodes.size - 1 downTo 0) {
                                    currentGroup.childList.removeAt(childNodes[i].first)
                                }
                                currentGroup.childList.removeAt(position)
                                // newIndex counts positions in the shortened list. For example,
                                // with the node at 3 and two sub items at 4 and 5, a newIndex of 1
                                // puts the node at 1 and its sub items at 2 and 3, each reported
                                // as a move from its old index.
                                val newIndex = currentGroup.childList.indexByOrder(oldItem)
                                if (newIndex < position) {
                                    currentGroup.childList.add(newIndex, oldItem)
                                    notifyChildMoved(groupIndex, position, newIndex)
                                    var endIndex = newIndex
                                    childNodes.forEach { pair ->
                                        currentGroup.childList.add(++endIndex, pair.second)
                                        notifyChildMoved(groupIndex, pair.first, endIndex)
                                    }
                                } else {
                                    currentGroup.childList.add(newIndex, oldItem)
                                    notifyChildMoved(groupIndex, position, newIndex + childNodes.size)
                                    var endIndex = newIndex
                                    childNodes.forEach { pair ->
                                        currentGroup.childList.add(++endIndex, pair.second)
                                        notifyChildMoved(groupIndex, position, newIndex + childNodes.size)
                                    }
                                }
                            }
                            // Ends the handling of this participant so that the single-node move
                            // below is not also applied.
                            return@forEach
                        }
                        //Only block Item need to be moved if no Item's Sub lists existed; Just delete it and insert again;
                        currentGroup.childList.removeAt(position)
                        val newIndex = currentGroup.childList.indexByOrder(oldItem)
                        currentGroup.childList.add(newIndex, oldItem)
                        notifyChildMoved(groupIndex, position, newIndex)
                    }
                }
            }
        }
    }

    /**
     * Decides whether an updated node breaks local order. A first node is checked against what
     * follows, a last node against the node just before, and a middle node against both. The node
     * before may be a sub item of an earlier participant. Lists of zero or one node never move.
     */
    private fun needMoveToNewPosition(index: Int, item: ParticipantNode, itemList: List<ParticipantNode>): Boolean {
        if (itemList.size <= 1) {
            return false
        }
        return when (index) {
            0 -> { // if Item is first Item and it is bigger than its next Item, then it should be moved to another position;
                bigThanNextParticipant(item, index + 1, itemList)
            }
            itemList.lastIndex -> { // if Item is last Item and it is smaller than its previous Item, then it should be moved to another position;
                item.compareTo(itemList[index - 1]) < 0
            }
            else -> {
                bigThanNextParticipant(item, index + 1, itemList) || item.compareTo(itemList[index - 1]) < 0
            }
        }
    }

    /**
     * A sub item is compared only with the node at from, and only if that node is also a sub item.
     * A top-level node skips any following sub items to reach the next top-level node and returns
     * false if none remains. Callers pass from = index + 1 for an index that is not the last, so
     * itemList[from] is in range.
     */
    private fun bigThanNextParticipant(participant: ParticipantNode, from: Int, itemList: List<ParticipantNode>): Boolean {
        if (participant.parent is ParticipantNode) {
            //Item is sub Item, only compare it with a next sub Item
            return itemList[from].parent is ParticipantNode && participant > itemList[from]
        } else {
            // Item is normal Item, compare it with the next normal Item
            if (from > itemList.lastIndex) {
                return false
            }
            var loopIndex = from
            while (itemList[loopIndex].parent !is GroupNode) {
                if (loopIndex == itemList.lastIndex) {
                    return false // only sub Items follow, there is no normal Item to compare with;
                }
                loopIndex++
            }
            // loopNode now is the nearest normal Item next to Participant who need to be checked;
            return participant > itemList[loopIndex]
        }
    }

    fun onItemGroupHeaderChange(participantListGroupHeaderChange: ParticipantListGroupHeaderChange) {
        TeamsLogger.warn(TAG, "type= " + participantListGroupHeaderChange.groupType + " ")

        // The header cache is updated even when the group has no node, so a group created later by
        // onListItemsAdded shows the newest header.
        groupHeaderMap[participantListGroupHeaderChange.groupType] = ParticipantListGroup().let {
            it.groupType = participantListGroupHeaderChange.groupType
            it.groupHeader = participantListGroupHeaderChange.groupHeader
            it
        }

        val groupIndex = listTreeNodes.indexOfFirst { node ->
            participantListGroupHeaderChange.groupType == node.group.groupType
        }

        if (groupIndex != -1) {
            listTreeNodes[groupIndex].group.groupHeader = participantListGroupHeaderChange.groupHeader
            notifyParentChanged(groupIndex)
        }
    }

    /**
     * Returns the index of the first element strictly greater than item, or size if there is none,
     * which keeps the list ordered and places equal elements after existing ones. For elements
     * ranked 1, 3 and 5, inserting a 3 gives 2 and inserting a 6 gives 3.
     */
    private fun <T : Comparable<T>> List<T>.indexByOrder(item: T): Int {
        return indexOfFirst {
            it > item
        }.takeIf { it >= 0 } ?: size
    }

    /**
     * Resolves the two positions to the child node and lets the subclass choose the view type by
     * the node's content.
     */
    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        return getChildViewType(listTreeNodes[parentPosition].childList[childPosition])
    }

    abstract fun getChildViewType(child: ParticipantNode): Int

    /**
     * Expands each group by its index in the tree.
     */
    fun expandParentAll() {
        listTreeNodes.forEachIndexed { index, _ ->
            expandParent(index)
        }
    }

    companion object {
        private const val TAG = "CallParticipantList"
    }
}
