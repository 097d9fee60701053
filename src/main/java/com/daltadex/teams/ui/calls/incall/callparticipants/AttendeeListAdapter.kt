/*
 * Keeps a flat, ordered list of webinar attendees and their sub-participants for a RecyclerView,
 * and applies incremental add, remove and change batches to it. All state lives in attendeeNode's
 * childList. Each top-level participant (its parent is the group node) is followed directly by its
 * sub items (their parent is that participant's node), and adapter positions are plain indices
 * into this list. setAttendeeList replaces the list wholesale, while the onListItems* methods edit
 * it in place, send matching fine-grained notifications and keep it sorted by ParticipantNode's
 * compareTo. Rows are Compose content built in bind, and their clicks report the item's contact id
 * together with its parent participant's id.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantAvatarType
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemCallParticipant2Binding
import com.daltadex.teams.databinding.ListItemCallPlaceHolderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.GroupNode
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.ParticipantNode
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.ParticipantViewHolder
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.TreeNode
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.compareTo
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.setLifecycleOwner
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.setAccessibilityButtonRole

/**
 * itemClickListener receives three values: the contact id of the tapped or controlled item, the
 * contact id of its parent participant (empty for top-level items), and the control type, which is
 * None for a plain row tap.
 */
class AttendeeListAdapter(var viewLifecycleOwner: LifecycleOwner, private val itemClickListener: (itemContactId: String, parentContactId: String, itemType: ParticipantListItemControlType) -> Unit) :
    RecyclerView.Adapter<ParticipantViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType; onCreateViewHolder builds a placeholder row
         * for any code other than PARTICIPANT_TYPE.
         */
        private const val PARTICIPANT_TYPE = 11
        private const val PLACE_HOLDER_TYPE = 12
        private const val Tag = "AttendeeListAdapter"
    }

    /**
     * Root of the displayed tree. It starts as an empty group, so the adapter shows nothing until
     * setAttendeeList finds an attendee group.
     */
    private var attendeeNode = GroupNode(ParticipantListGroup())

    /**
     * Read into the text composables each time a row is bound. Because it is a plain property,
     * rows already on screen show a new value only after they are bound again.
     */
    var highlightString = ""

    /**
     * Only groups of type WebinarAttendees are used. If several are present the last one wins, and
     * if none is present the previous node is kept; either way the whole list is redrawn.
     */
    fun setAttendeeList(entireList: List<ParticipantListGroup>) {
        for (group in entireList) {
            if (group.groupType == ParticipantListGroupType.WebinarAttendees) {
                this.attendeeNode = GroupNode(group)
                TeamsLogger.debug(Tag, "groupInfo(${group.groupType}, ${group.participants.size}, ${this.attendeeNode.childList.size}}")
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each added participant is inserted at its sorted position, or merged into an existing entry
     * for the same contact under the same parent.
     */
    fun onListItemsAdded(addedChanges: List<ParticipantListItemsChange>) {
        for (changeNode in addedChanges) {
            TeamsLogger.debug(
                Tag,
                "addedChaneInfo(${changeNode.groupType}, ${changeNode.pairedCloudberryContactId}, ${changeNode.participants.size})"
            )
            if (changeNode.groupType == ParticipantListGroupType.WebinarAttendees) {
                // Top-level items hang off the group node. A valid paired id makes the added items
                // sub items of the first listed node with that contact id.
                var parentNode: TreeNode = this.attendeeNode
                if (isValidUuid(changeNode.pairedCloudberryContactId)) {
                    // added items belong to the paired participant; skip the change if it is not listed
                    parentNode = this.attendeeNode.childList.firstOrNull {
                        it.item.contactId == changeNode.pairedCloudberryContactId
                    } ?: continue
                }
                for (participant in changeNode.participants) {
                    // a duplicate item updates the existing entry instead of being inserted
                    val insertNode = ParticipantNode(parentNode, participant)
                    // Example: with top-level nodes ordered [A, B, D], a new C gets index 2, the
                    // first node that compares greater. If no node is greater the index equals the
                    // list size, so the item is appended.
                    val index = indexByOrder(this.attendeeNode.childList, insertNode)
                    if (index > 0 || index <= this.attendeeNode.childList.lastIndex) {
                        // Only the two neighbours of the insertion point are checked for an entry
                        // with the same parent and contact id, the one before it first. A match
                        // counts as a duplicate.
                        if (this.attendeeNode.childList.getOrNull(index - 1)?.let {
                                (it.parent == insertNode.parent) &&
                                    (it.item.contactId == insertNode.item.contactId)
                            } == true
                        ) {
                            // The existing node keeps its position; only its item is replaced, and
                            // that row is rebound.
                            this.attendeeNode.childList[index - 1].item = insertNode.item
                            this.notifyItemChanged(index - 1, "")
                            TeamsLogger.debug(
                                Tag,
                                "try to add duplicate item: (${changeNode.groupType}, ${insertNode.item.contactId})"
                            )
                            continue
                        }

                        if (this.attendeeNode.childList.getOrNull(index)?.let {
                                (it.parent == insertNode.parent) &&
                                    (it.item.contactId == insertNode.item.contactId)
                            } == true
                        ) {
                            this.attendeeNode.childList[index].item = insertNode.item
                            this.notifyItemChanged(index, "")
                            TeamsLogger.debug(
                                Tag,
                                "try to add duplicate item: (${changeNode.groupType}, ${insertNode.item.contactId})"
                            )
                            continue
                        }
                    }
                    // Reached when no neighbouring duplicate was found, or when the list is empty
                    // and index is 0.
                    this.attendeeNode.childList.add(index, insertNode)
                    this.notifyItemInserted(index)
                    if (participant.subParticipantListItems.isNotEmpty()) {
                        // sortWith sorts the incoming participant's own sub item list in place, so
                        // the caller's model sees the new order too. Sub items are not placed by
                        // indexByOrder; they form a contiguous block right after their parent.
                        participant.subParticipantListItems.sortWith { item1, item2 -> item1.compareTo(item2) }
                        participant.subParticipantListItems.forEachIndexed { subIndex, sub ->
                            val subInsertNode = ParticipantNode(insertNode, sub)
                            // Example: a parent inserted at 5 with two sub items puts those sub
                            // items at 6 and 7.
                            this.attendeeNode.childList.add(index + subIndex + 1, subInsertNode)
                            this.notifyItemInserted(index + subIndex + 1)
                        }
                        TeamsLogger.debug(
                            Tag,
                            "add sub item: (${changeNode.groupType}, " +
                                "${participant.contactId}, ${participant.subParticipantListItems.size})"
                        )
                    }
                }
            }
        }
    }

    /**
     * Removal batches accept WebinarAttendees and AllGroups changes. With a valid paired id, the
     * listed participants are removed as sub items of that participant. Otherwise they are
     * top-level entries and are removed together with their sub items.
     */
    fun onListItemsRemoved(removedChanges: List<ParticipantListItemsChange>) {
        for (changeNode in removedChanges) {
            TeamsLogger.debug(
                Tag,
                "removeChangeInfo(${changeNode.groupType}, ${changeNode.pairedCloudberryContactId})"
            )
            if (changeNode.groupType.isOneOf(
                    ParticipantListGroupType.WebinarAttendees,
                    ParticipantListGroupType.AllGroups
                )
            ) {
                if (isValidUuid(changeNode.pairedCloudberryContactId)) {
                    for (participant in changeNode.participants) {
                        // At most the first matching sub item is removed for each listed
                        // participant; ids that are not found are ignored.
                        val remoteIndex = this.attendeeNode.childList.indexOfFirst {
                            it.parent is ParticipantNode && (it.parent as ParticipantNode).item.contactId ==
                                changeNode.pairedCloudberryContactId &&
                                it.item.contactId == participant.contactId
                        }
                        if (remoteIndex >= 0) {
                            this.attendeeNode.childList.removeAt(remoteIndex)
                            this.notifyItemRemoved(remoteIndex)
                        }
                    }
                } else {
                    for (participant in changeNode.participants) {
                        // Only top-level nodes match here, so a sub item that shares the contact
                        // id is not removed by this search.
                        val remoteIndex = this.attendeeNode.childList.indexOfFirst {
                            (it.parent is GroupNode && (it.item.contactId == participant.contactId))
                        }
                        if (remoteIndex >= 0) {
                            // A last node cannot have sub items after it, so it is removed on its
                            // own.
                            if (remoteIndex == this.attendeeNode.childList.lastIndex) {
                                this.attendeeNode.childList.removeAt(remoteIndex)
                                this.notifyItemRemoved(remoteIndex)
                            } else {
                                val lastIndex = this.attendeeNode.childList.lastIndex
                                if ((remoteIndex + 1) <= lastIndex) {
                                    // Sub items are removed walking from the end toward the
                                    // parent, so each removal leaves the indices still to be
                                    // visited unchanged. The parent's index also stays valid,
                                    // because every removal happens after it. Example: removing A
                                    // from [A, a1, a2, B] deletes index 2, then 1, then A at 0,
                                    // leaving [B].
                                    for (index in lastIndex downTo (remoteIndex + 1)) {
                                        val node = this.attendeeNode.childList[index]
                                        if (node.parent is ParticipantNode && (node.parent as ParticipantNode).item.contactId == participant.contactId) {
                                            this.attendeeNode.childList.removeAt(index)
                                            this.notifyItemRemoved(index)
                                        }
                                    }
                                }
                                this.attendeeNode.childList.removeAt(remoteIndex)
                                this.notifyItemRemoved(remoteIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Change batches apply only to WebinarAttendees. The target node is found by both parent and
     * contact id, its item is replaced and rebound, and it is moved when its new data breaks the
     * sort order with its neighbours.
     */
    fun onListItemsChanged(participantsChanges: List<ParticipantListItemsChange>) {
        for (changeNode in participantsChanges) {
            TeamsLogger.debug(
                Tag,
                "itemChangeInfo(${changeNode.groupType}, ${changeNode.pairedCloudberryContactId}, ${changeNode.participants.size})"
            )

            if (changeNode.groupType != ParticipantListGroupType.WebinarAttendees) {
                continue
            }
            var parentNode: TreeNode = this.attendeeNode
            if (isValidUuid(changeNode.pairedCloudberryContactId)) {
                // changed items belong to the paired participant; skip the change if it is not listed
                parentNode = this.attendeeNode.childList.firstOrNull {
                    it.item.contactId == changeNode.pairedCloudberryContactId
                } ?: continue
            }
            for (participant in changeNode.participants) {
                // Matching also on the parent keeps a sub item and a top-level entry with the same
                // contact id apart.
                val index = this.attendeeNode.childList.indexOfFirst {
                    it.parent == parentNode && it.item.contactId == participant.contactId
                }
                // Participants not found under the resolved parent are skipped without any
                // notification.
                if (index < 0) continue
                val currentParticipantInfo = this.attendeeNode.childList[index]
                currentParticipantInfo.item = participant
                this.notifyItemChanged(index, "")

                // order changed, the item has to be moved to its new position
                if (needMoveToNewPosition(index, currentParticipantInfo, this.attendeeNode.childList)) {
                    // The node has no sub items when it is last or when the next node is
                    // top-level.
                    if ((index == this.attendeeNode.childList.size - 1) ||
                        (this.attendeeNode.childList[index + 1].parent is GroupNode)
                    ) {
                        // no sub items follow, move the item alone
                        val removeNode = this.attendeeNode.childList.removeAt(index)
                        // The slot is computed on the list without the node, so moveIndex is
                        // already the node's final position. Example: in [A, C, B] where C now
                        // ranks after B, removing index 1 gives [A, B], C's slot is 2, and the
                        // move is reported as 1 to 2.
                        val moveIndex = indexByOrder(this.attendeeNode.childList, removeNode)
                        this.attendeeNode.childList.add(moveIndex, removeNode)
                        this.notifyItemMoved(index, moveIndex)
                    } else if (this.attendeeNode.childList[index + 1].parent is ParticipantNode) {
                        // move the item together with its sub items
                        val tree = mutableListOf<Pair<Int, ParticipantNode>>()
                        // Collects this node's sub items with their current indices, stopping at
                        // the next top-level node.
                        for (i in index + 1 until this.attendeeNode.childList.size) {
                            val node = this.attendeeNode.childList[i]
                            if (node.parent is ParticipantNode && node.parent == currentParticipantInfo) {
                                tree.add(Pair(i, node))
                            } else if (node.parent is GroupNode) {
                                break
                            }
                        }
                        // Sub items are removed from the back so the recorded indices stay correct
                        // during removal. After this loop the node itself is still at index.
                        for (i in tree.size - 1 downTo 0) {
                            this.attendeeNode.childList.removeAt(tree[i].first)
                        }
                        val node = this.attendeeNode.childList.removeAt(index)
                        // indexByOrder runs on the list without the node and without its sub
                        // items.
                        val moveIndex = indexByOrder(this.attendeeNode.childList, node)
                        // When moving up, the node lands at moveIndex and its sub items follow
                        // from moveIndex + 1 on. Each sub item is reported as moved from its
                        // recorded original index.
                        if (moveIndex < index) {
                            this.attendeeNode.childList.add(moveIndex, node)
                            this.notifyItemMoved(index, moveIndex)
                            for ((i, tPair) in tree.withIndex()) {
                                this.attendeeNode.childList.add(moveIndex + i + 1, tPair.second)
                                this.notifyItemMoved(tPair.first, moveIndex + i + 1)
                            }
                        } else {
                            // When moving down, the node and then its sub items are reinserted as
                            // one block starting at moveIndex.
                            this.attendeeNode.childList.add(moveIndex, node)
                            this.notifyItemMoved(index, tree.size + moveIndex)
                            for ((i, tPair) in tree.withIndex()) {
                                this.attendeeNode.childList.add(moveIndex + i + 1, tPair.second)
                                this.notifyItemMoved(index, tree.size + moveIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whether the node at index is out of order. At the start it is compared only with
     * what follows, at the end only with its predecessor, and elsewhere with both. The predecessor
     * may be a sub item of the previous participant. Lists with at most one node never need a
     * move.
     */
    private fun needMoveToNewPosition(index: Int, item: ParticipantNode, itemList: List<ParticipantNode>): Boolean =
        when {
            itemList.size <= 1 -> false
            index == 0 -> bigThanNextParticipant(item, 1, itemList)
            index == itemList.lastIndex -> (item.compareTo(itemList[itemList.lastIndex - 1]) < 0)
            else -> bigThanNextParticipant(item, index + 1, itemList) ||
                item.compareTo(itemList[index - 1]) < 0
        }

    /**
     * For a sub item, the result is true only when the node at from is also a sub item and this
     * node ranks after it. A top-level node skips over sub items to the next top-level node and
     * compares with that one. If only sub items remain to the end, the result is false, so such a
     * node never moves down.
     */
    private fun bigThanNextParticipant(
        participantNode: ParticipantNode,
        from: Int,
        itemList: List<ParticipantNode>
    ): Boolean {
        if (participantNode.parent is ParticipantNode) {
            return itemList[from].parent is ParticipantNode && participantNode.compareTo(itemList[from]) > 0
        } else {
            // skip sub items and compare with the next top-level participant
            for (i in from..itemList.lastIndex) {
                if (itemList[i].parent is GroupNode) {
                    return participantNode.compareTo(itemList[i]) > 0
                } else if (i == itemList.lastIndex) {
                    return false
                }
            }
        }
        // Reached only when from is past the last index, so the loop body never ran.
        return false
    }

    /**
     * Returns the first index whose element compares greater than target, or list.size when none
     * does; an empty list gives 0. Elements that compare equal stay before the returned index, so
     * equal items keep their arrival order.
     */
    private fun <T : Comparable<T>> indexByOrder(list: List<T>, target: T): Int {
        return list.indexOfFirst { it > target }.let { if (it < 0) null else it } ?: list.size
    }

    inner class CallParticipantViewHolder(private val binding: ListItemCallParticipant2Binding) :
        ParticipantViewHolder(binding.root) {

        /**
         * Set on every bind, so the click listener registered once in init always acts on the node
         * this recycled holder currently shows.
         */
        private var participantNode: ParticipantNode? = null

        init {
            itemView.setAccessibilityButtonRole()
            // Taps do nothing until a node has been bound, or when the bound item has no contact
            // id. For top-level rows the parent id passed on is empty.
            itemView.setOnClickListener {
                val intent = this.participantNode ?: return@setOnClickListener
                val participant = intent.item ?: return@setOnClickListener
                val contactId = participant.contactId ?: return@setOnClickListener
                val intentParent = intent.parent as? ParticipantNode
                val guestHostCloudberryId = intentParent?.item?.contactId ?: ""
                itemClickListener(contactId, guestHostCloudberryId, ParticipantListItemControlType.None)
            }
        }

        override fun bind(participantNode: ParticipantNode) {
            val contentInfo = participantNode.item
            this.participantNode = participantNode

            // Rows whose contact id is not a valid UUID are made non-clickable.
            itemView.isClickable = isValidUuid(contentInfo.contactId)
            // setContent runs on every bind, so the row always reflects the latest item and the
            // current highlightString.
            binding.root.setLifecycleOwner(viewLifecycleOwner)
            // The row's spoken text comes from accessibilityTitle. The Column below clears its own
            // semantics, so its text is not announced separately.
            binding.root.contentDescription = contentInfo.accessibilityTitle
            binding.root.setContent {
                WebexTheme {
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 60.dp)
                            .semantics(mergeDescendants = true) {}
                            .padding(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The first matching case picks the avatar source. A device avatar is used
                        // when the device icon is requested. Any non-default avatar type gets a
                        // name-based avatar, with an empty name when no DisplayName element
                        // exists. Otherwise the contact's own avatar is used.
                        val avatar: LiveData<Avatar> = when {
                            contentInfo.shouldShowDeviceIcon ->
                                getAvatarViewModel().getDeviceAvatar(contentInfo.contactId)
                            contentInfo.avatarType != ParticipantAvatarType.Default ->
                                getAvatarViewModel().getAvatarWithDisplayName(
                                    contentInfo.mainDisplayElements.firstOrNull {
                                        it.elementType == ParticipantListItemElementType.DisplayName
                                    }?.text ?: "",
                                    ImageSize.Small
                                )
                            else -> getAvatarViewModel().getContactAvatar(contentInfo.contactId, ImageSize.Small)
                        }
                        // sub items are indented under their parent
                        if (participantNode.parent is ParticipantNode) {
                            Spacer(Modifier.width(40.dp))
                        }
                        AvatarWithIndicators(
                            Modifier.width(44.dp),
                            avatar,
                            contentInfo.shouldShowStepAwayIcon,
                            contentInfo.avatarIndicatorType,
                            false
                        )
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .clearAndSetSemantics {}
                                .padding(start = 8.dp)
                        ) {
                            MainElementsContent(Modifier.wrapContentSize(), contentInfo.mainDisplayElements, highlightString)
                            SubElementContent(Modifier.wrapContentSize(), contentInfo.subDisplayElements, highlightString)
                        }
                        // Controls get the item's contact id and display name. Their callback
                        // forwards the control type with the parent participant's id, read at
                        // click time from the currently bound node.
                        ControlsContents(
                            contentInfo.contactId,
                            contentInfo.mainDisplayElements.firstOrNull {
                                it.elementType == ParticipantListItemElementType.DisplayName
                            }?.text ?: "",
                            contentInfo.controls
                        ) { contactId: String, itemType: ParticipantListItemControlType ->
                            val parentNode = this@CallParticipantViewHolder.participantNode?.parent as? ParticipantNode
                            val guestHostId = parentNode?.item?.contactId ?: ""
                            this@AttendeeListAdapter.itemClickListener(contactId, guestHostId, itemType)
                        }
                    }
                }
            }
        }
    }

    inner class PlaceHolderViewHolder(private val binding: ListItemCallPlaceHolderBinding) :
        ParticipantViewHolder(binding.root) {

        /**
         * Placeholder rows use only the item's placeholderString and set up no click handling.
         */
        override fun bind(participantNode: ParticipantNode) {
            val contentInfo = participantNode.item
            binding.placeHolderText.text = contentInfo.placeholderString
        }
    }

    /**
     * Any view type other than PARTICIPANT_TYPE yields a placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder =
        if (viewType == PARTICIPANT_TYPE) {
            val binding: ListItemCallParticipant2Binding =
                ListItemCallParticipant2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            CallParticipantViewHolder(binding)
        } else {
            val containerBinding: ListItemCallPlaceHolderBinding =
                ListItemCallPlaceHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlaceHolderViewHolder(containerBinding)
        }

    /**
     * Count and positions come straight from childList, so every list edit above must be paired
     * with the matching notify call.
     */
    override fun getItemCount(): Int = this.attendeeNode.childList.size

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(this.attendeeNode.childList[position])
    }

    /**
     * Only items of type Participant get the full row; every other item type is shown as a
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int =
        if (attendeeNode.childList[position].item.itemType == ParticipantListItemType.Participant) {
            PARTICIPANT_TYPE
        } else {
            PLACE_HOLDER_TYPE
        }
}
