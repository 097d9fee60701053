/*
 * Renders a flat, pre-ordered list of lobby tree nodes as group header rows and participant rows,
 * and lets the user tick participants. The selection lives in the view model's
 * selectedParticipantIds, which both holder types read while binding and change on click. A header
 * click adds or removes the group's direct participants, and a participant click toggles only that
 * contact. After either change the adapter sends SelectionChanged to itemClickListener and rebinds
 * rows, so header checkboxes are recomputed from the shared set. Participants nested under another
 * participant have no checkbox and are left out of group selection.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyParticipantItemElementType
import com.daltadex.teams.databinding.LobbyParticipantHeaderBinding
import com.daltadex.teams.databinding.LobbyParticipantItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.getAvatarViewModel

/**
 * The list must place each group header directly before its children, because a header click
 * refreshes the childrenCount rows that follow it.
 */
class LobbyParticipantListTreeAdapter(
    private val lobbyParticipantListViewModel: LobbyParticipantListViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val lobbyParticipantsNodeList: List<LobbyParticipantListTreeNode>,
    private val itemClickListener: (itemActionType: ItemActionType) -> Unit
) :
    RecyclerView.Adapter<LobbyParticipantListTreeAdapter.BaseLobbyListViewHolder>() {
    companion object {
        /**
         * View type ids returned by getItemViewType; onCreateViewHolder inflates a participant row
         * for any value other than GROUP_TYPE.
         */
        private const val GROUP_TYPE = 0
        private const val PARTICIPANT_TYPE = 1
        private const val TAG = "LobbyParticipantList"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLobbyListViewHolder {
        if (viewType == GROUP_TYPE) {
            val headerBinding = LobbyParticipantHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GroupNameViewHolder(headerBinding)
        }
        val participantItemBinding = LobbyParticipantItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LobbyParticipantViewHolder(participantItemBinding)
    }

    /**
     * Selection refreshes pass a non-null payload, but with no payload-aware overload RecyclerView
     * routes them here for a full rebind.
     */
    override fun onBindViewHolder(holder: BaseLobbyListViewHolder, position: Int) {
        holder.bind(lobbyParticipantsNodeList[position], position)
    }

    override fun getItemCount(): Int {
        return lobbyParticipantsNodeList.size
    }

    /**
     * Only LobbyGroupTreeNode rows become headers; every other node type gets a participant row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (lobbyParticipantsNodeList[position] is LobbyGroupTreeNode)
            GROUP_TYPE
        else
            PARTICIPANT_TYPE
    }

    /**
     * Each holder gets the node and its adapter position; bind does nothing if the node is not the
     * subtype that holder expects.
     */
    abstract inner class BaseLobbyListViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: LobbyParticipantListTreeNode, position: Int)
    }

    inner class GroupNameViewHolder(private val binding: LobbyParticipantHeaderBinding) :
        BaseLobbyListViewHolder(binding.root) {
        override fun bind(item: LobbyParticipantListTreeNode, position: Int) {
            if (item is LobbyGroupTreeNode) {
                // Collects every node with the header's groupType, including the header itself;
                // the helpers below keep only direct group participants.
                val groupList = lobbyParticipantsNodeList.filter {
                    it.groupType == item.groupType
                }
                binding.titleName.text = item.groupHeader.groupName
                // The header is ticked when every direct participant is selected, and also when
                // the group has none.
                binding.checkBox.isChecked = isAllGroupParticipantSelected(groupList)
                binding.listItem.setOnClickListener {
                    // The action follows the checkbox as last bound, so a partly selected group
                    // becomes fully selected and a fully selected one is cleared.
                    if (binding.checkBox.isChecked) {
                        unselectAllGroupParticipants(groupList)
                    } else {
                        selectAllGroupParticipants(groupList)
                    }
                    // The set is already updated when the listener runs, so it sees the new
                    // selection.
                    itemClickListener.invoke(ItemActionType.SelectionChanged)
                    // Refresh the header and all of its children
                    notifyItemRangeChanged(position, item.childrenCount + 1, "")
                }
                binding.infoIcon.setOnClickListener { itemClickListener.invoke(ItemActionType.ShowInfoDialog) }
            }
        }

        /**
         * Returns false at the first direct participant missing from the set; the header and
         * paired rows are skipped, so a group with no direct participants yields true.
         */
        private fun isAllGroupParticipantSelected(group: List<LobbyParticipantListTreeNode>): Boolean {
            group.forEach {
                if (isItemNotPairedParticipant(it) && !lobbyParticipantListViewModel.selectedParticipantIds.contains(
                        it.contactId
                    )
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Only participants whose parent is a group node are added; nested participants stay
         * unselected even when their parent contact is selected.
         */
        private fun selectAllGroupParticipants(group: List<LobbyParticipantListTreeNode>) {
            group.forEach {
                if (isItemNotPairedParticipant(it)) {
                    lobbyParticipantListViewModel.selectedParticipantIds.add(it.contactId)
                }
            }
            TeamsLogger.debug(
                TAG,
                "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
            )
        }

        private fun unselectAllGroupParticipants(group: List<LobbyParticipantListTreeNode>) {
            group.forEach {
                if (isItemNotPairedParticipant(it)) {
                    lobbyParticipantListViewModel.selectedParticipantIds.remove(it.contactId)
                }
            }
            TeamsLogger.debug(
                TAG,
                "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
            )
        }

        private fun isItemNotPairedParticipant(item: LobbyParticipantListTreeNode): Boolean {
            return (item is LobbyParticipantItemTreeNode && item.parentNode is LobbyGroupTreeNode)
        }
    }

    inner class LobbyParticipantViewHolder(private val binding: LobbyParticipantItemBinding) :
        BaseLobbyListViewHolder(binding.root) {
        override fun bind(item: LobbyParticipantListTreeNode, position: Int) {
            if (item is LobbyParticipantItemTreeNode) {
                binding.avatar.setLiveAvatar(
                    viewLifecycleOwner,
                    getAvatarViewModel().getContactAvatar(
                        item.contactId.toString(),
                        size = ImageSize.Small,
                        callId = item.callId.toString()
                    ),
                    item.avatarIndicatorType
                )
                // A participant whose parent is another participant hides the checkbox and shows a
                // spacer in its place.
                binding.checkBox.visibility =
                    if (!isItemPairedParticipant(item)) VISIBLE else GONE
                binding.space.visibility =
                    if (isItemPairedParticipant(item)) VISIBLE else GONE
                binding.checkBox.isChecked =
                    lobbyParticipantListViewModel.selectedParticipantIds.contains(item.contactId)

                // Uses the first DisplayName element; without one the text is set to null.
                binding.participantName.text =
                    item.mainDisplayElements.find { element -> element.elementType == LobbyParticipantItemElementType.DisplayName }?.text

                binding.invitedTag.visibility =
                    if (item.subDisplayElements.any { element -> element.elementType == LobbyParticipantItemElementType.Invited }) VISIBLE else GONE
                // Reads the invited tag's visibility, so it must be set after that tag; for
                // example, Invited plus Domain shows the dot, while Domain alone does not.
                binding.dotDivider.visibility =
                    if (item.subDisplayElements.any { element -> element.elementType == LobbyParticipantItemElementType.Domain } && binding.invitedTag.visibility == VISIBLE) VISIBLE else GONE
                binding.internalDomainName.text =
                    item.subDisplayElements.find { element -> element.elementType == LobbyParticipantItemElementType.Domain }?.text
                // A missing element sets null text, which TextView stores as empty, so the label
                // is hidden.
                binding.internalDomainName.visibility = if (binding.internalDomainName.text.isNotEmpty()) VISIBLE else GONE

                binding.externalDomainName.text =
                    item.subDisplayElements.find { element -> element.elementType == LobbyParticipantItemElementType.ExternalDomain }?.text
                binding.externalDomainName.visibility = if (binding.externalDomainName.text.isNotEmpty()) VISIBLE else GONE
                // setOnClickListener also makes the view clickable again, so a holder recycled
                // from a paired row regains clicks in the else branch.
                if (isItemPairedParticipant(item)) {
                    binding.listItem.isClickable = false
                } else {
                    binding.listItem.setOnClickListener {
                        if (binding.checkBox.isChecked) {
                            lobbyParticipantListViewModel.selectedParticipantIds.remove(item.contactId)
                        } else {
                            lobbyParticipantListViewModel.selectedParticipantIds.add(item.contactId)
                        }
                        TeamsLogger.debug(
                            TAG,
                            "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
                        )
                        itemClickListener.invoke(ItemActionType.SelectionChanged)
                        // Rebinds every row, not just this one, so each group header recomputes
                        // its checkbox from the changed set.
                        notifyItemRangeChanged(0, lobbyParticipantsNodeList.size, "")
                    }
                }
            }
        }

        /**
         * Paired means the parent is itself a participant item; such rows get no checkbox and no
         * click listener.
         */
        private fun isItemPairedParticipant(item: LobbyParticipantListTreeNode): Boolean {
            return (item is LobbyParticipantItemTreeNode && item.parentNode is LobbyParticipantItemTreeNode)
        }
    }

    /**
     * SelectionChanged follows any header or row toggle; ShowInfoDialog comes only from a header's
     * info icon.
     */
    enum class ItemActionType {
        SelectionChanged,
        ShowInfoDialog
    }
}
