/*
 * Shows the participants waiting in a call's lobby as a grouped tree list and lets the user select
 * them and then admit or remove them together. The call id comes from the navigation arguments and
 * initializes the view model. The list is first seeded from the view model's groups and then kept
 * current by LiveData events. Item-level adds, removes and changes go through
 * LobbyParticipantListTree, whose registered ListUpdateCallback forwards position ranges to the
 * adapter, while whole-list replacements are diffed with DiffUtil. Selection lives in the view
 * model's selectedParticipantIds, which the adapter also uses, and each change to it is followed
 * by refreshing the bottom buttons and the select/deselect-all menu item. When the lobby count
 * reaches zero the fragment navigates back to the call participant list.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLobbyParticipantListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LobbyParticipantListFragment : Fragment() {

    /**
     * Read once in onCreate to obtain callId.
     */
    private val args: LobbyParticipantListFragmentArgs by navArgs()

    /**
     * Set in onCreate before any view work; backToParticipantList reads it, so it must be
     * initialized before navigation can happen.
     */
    private lateinit var callId: String
    private val lobbyParticipantListViewModel by viewModel<LobbyParticipantListViewModel>()

    /**
     * Tracks at most one failure alert, so a new failure replaces the previous dialog and
     * onDestroyView can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    private lateinit var binding: FragmentLobbyParticipantListBinding
    /**
     * Its listTreeNodes list is passed to the adapter by reference, so the fragment changes it in
     * place with clear and addAll instead of replacing it. The field outlives the view, so nodes
     * can remain after the view is recreated.
     */
    private val lobbyParticipantListTree = LobbyParticipantListTree()
    private lateinit var lobbyParticipantListAdapter: LobbyParticipantListTreeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
        // Must happen before onCreateView, which asks the view model for the lobby count.
        lobbyParticipantListViewModel.initialize(callId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLobbyParticipantListBinding.inflate(inflater)
        updateToolbar(binding.toolbar)
        val participantCount = lobbyParticipantListViewModel.getLobbyParticipantCount()
        // A count of 3 sets the title, while 0 means the lobby is empty, so the fragment leaves at
        // once instead of showing an empty list.
        if (participantCount != 0) {
            updateToolbarTitle(participantCount)
        } else {
            backToParticipantList()
        }
        // Buttons reflect any selection already held by the view model, which can outlive this
        // view.
        updateBottomControlButtons()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and click handlers below call the adapter, so it is created first.
        initLobbyParticipantsAdapter()
        // Each event pairs a change type with a payload whose element type depends on that type:
        // item changes for the first three, groups for ENTIRE_LIST_CHANGED. This is why each
        // branch casts.
        lobbyParticipantListViewModel.lobbyParticipantChangedLiveData.observe(viewLifecycleOwner) {
            when (it.first) {
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_ADDED ->
                    onListItemsAdded(it.second as MutableList<LobbyParticipantListItemsChange>)
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_REMOVED ->
                    onListItemsRemoved(it.second as MutableList<LobbyParticipantListItemsChange>)
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_CHANGED ->
                    onListItemsChanged(it.second as MutableList<LobbyParticipantListItemsChange>)
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ENTIRE_LIST_CHANGED ->
                    onEntireParticipantsChanged(it.second as MutableList<LobbyParticipantListGroup>)
            }
        }
        lobbyParticipantListViewModel.participantCountLiveData.observe(viewLifecycleOwner) {
            if (it != 0) {
                updateToolbarTitle(it)
            } else {
                backToParticipantList()
            }
        }
        // Any earlier alert is dismissed first so that only one is tracked and shown.
        lobbyParticipantListViewModel.onActionFailedLiveEvent.observe(viewLifecycleOwner) {
            alertDialog?.dismiss()
            alertDialog = WebexAlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            // The dialog was just created, so this shows it.
            if (alertDialog?.isShowing != true) {
                alertDialog?.show()
            }
            // Rebinds every row with a non-null payload so rows are redrawn after the failed
            // action.
            val lobbyParticipantCount = lobbyParticipantListTree.listTreeNodes.size
            lobbyParticipantListAdapter.notifyItemRangeChanged(0, lobbyParticipantCount, "")
        }
        // Both actions work on whatever selectedParticipantIds currently holds; the buttons are
        // enabled only when it is non-empty.
        binding.admitButton.setOnClickListener {
            lobbyParticipantListViewModel.admitParticipants()
        }
        binding.removeButton.setOnClickListener {
            lobbyParticipantListViewModel.removeParticipants()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the alert does not outlive the view it was shown over.
        alertDialog?.dismiss()
    }

    private fun initLobbyParticipantsAdapter() {
        // The adapter receives the view model for selection state and the tree's live node list,
        // and reports item clicks back as an ItemActionType.
        lobbyParticipantListAdapter = LobbyParticipantListTreeAdapter(
            lobbyParticipantListViewModel,
            viewLifecycleOwner,
            lobbyParticipantListTree.listTreeNodes
        ) { actionType ->
            handleOnItemClickAction(actionType)
        }
        // Tree edits made by onListItemsAdded, onListItemsRemoved and onListItemsChanged come back
        // as position ranges and are forwarded to the adapter.
        lobbyParticipantListTree.registerUpdateCallback(
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {
                    lobbyParticipantListAdapter.notifyItemRangeInserted(position, count)
                }

                override fun onRemoved(position: Int, count: Int) {
                    lobbyParticipantListAdapter.notifyItemRangeRemoved(position, count)
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    lobbyParticipantListAdapter.notifyItemMoved(fromPosition, toPosition)
                }

                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    lobbyParticipantListAdapter.notifyItemRangeChanged(position, count, payload)
                }
            })
        binding.participantsList.adapter = lobbyParticipantListAdapter

        // On a fresh fragment the tree is empty, so this takes the insert branch. After the view
        // is recreated the retained nodes are diffed instead.
        val entireList = lobbyParticipantListViewModel.getLobbyParticipantGroups()

        onEntireParticipantsChanged(entireList)
    }

    private fun onListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsAdded(changes)
        updateOptionMenu()
    }

    /**
     * Removed participants are also dropped from the selection. For example, with A and B
     * selected, B leaving the lobby leaves only A selected, so the buttons stay enabled.
     */
    private fun onListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsRemoved(changes)
        changes.forEach { change ->
            change.participants.forEach {
                lobbyParticipantListViewModel.selectedParticipantIds.remove(it.contactId)
            }
        }
        updateBottomControlButtons()
        updateOptionMenu()
    }

    /**
     * Content changes do not add or remove participants, so selection, buttons and menu are left
     * untouched.
     */
    private fun onListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsChanged(changes)
    }

    private fun onEntireParticipantsChanged(entireList: List<LobbyParticipantListGroup>) {
        TeamsLogger.debug("LobbyParticipantList", "entire list size = ${entireList.size}")
        val entireTree =
            lobbyParticipantListTree.convertLobbyParticipantListGroupToListTree(entireList)
        // Empty tree case: a plain range insert, for example 5 new nodes leads to
        // notifyItemRangeInserted(0, 5).
        if (lobbyParticipantListTree.listTreeNodes.isEmpty()) {
            lobbyParticipantListTree.listTreeNodes.addAll(entireTree.listTreeNodes)
            lobbyParticipantListAdapter.notifyItemRangeInserted(
                0, entireTree.listTreeNodes.size
            )
        } else {
            // Dispatch the diff against the current nodes before replacing them
            val entireChange = DiffUtil.calculateDiff(
                LobbyParticipantsDiffUtils(
                    lobbyParticipantListTree.listTreeNodes,
                    entireTree.listTreeNodes
                )
            )
            // DiffUtil needs both lists unchanged while it computes the diff, so the node list is
            // replaced only after this step. The selection and menu are not refreshed on this
            // path.
            entireChange.dispatchUpdatesTo(lobbyParticipantListAdapter)
            lobbyParticipantListTree.listTreeNodes.clear()
            lobbyParticipantListTree.listTreeNodes.addAll(entireTree.listTreeNodes)
        }
    }

    /**
     * Passes the view model's group annotations to a dialog owned by this fragment's child
     * manager.
     */
    private fun showLobbyParticipantInfoDialog() {
        LobbyParticipantInfoDialog.show(
            childFragmentManager,
            lobbyParticipantListViewModel.getLobbyGroupAnnotations()
        )
    }

    /**
     * The menu must be inflated before updateOptionMenu runs, because that method looks up both
     * items by id.
     */
    private fun updateToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.lobby_participant_list_menu)
        MenuItemCompat.setContentDescription(
            toolbar.menu.findItem(R.id.action_select_all),
            getString(R.string.accessibility_select_all_button)
        )
        MenuItemCompat.setContentDescription(
            toolbar.menu.findItem(R.id.action_deselect_all),
            getString(R.string.accessibility_deselect_all_button)
        )
        toolbar.setNavigationOnClickListener {
            backToParticipantList()
        }
        updateOptionMenu()
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_select_all -> {
                    selectAllParticipants()
                    true
                }
                R.id.action_deselect_all -> {
                    deSelectAllParticipants()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The count is passed as the format argument of the waiting_in_lobby string.
     */
    private fun updateToolbarTitle(participantCount: Int) {
        binding.toolbar.title =
            getString(R.string.waiting_in_lobby, participantCount)
    }

    /**
     * Exactly one of select-all and deselect-all is visible at any time.
     */
    private fun updateOptionMenu() {
        val shouldShowDeSelectAllButton = isAllParticipantsSelected()
        if (shouldShowDeSelectAllButton) {
            binding.toolbar.menu.findItem(R.id.action_select_all).isVisible = false
            binding.toolbar.menu.findItem(R.id.action_deselect_all).isVisible = true
        } else {
            binding.toolbar.menu.findItem(R.id.action_select_all).isVisible = true
            binding.toolbar.menu.findItem(R.id.action_deselect_all).isVisible = false
        }
    }

    /**
     * An empty selection counts as not all selected, even when the list is also empty. Only
     * participant nodes whose parent is a group node are checked; the loop stops at the first one
     * that is not selected. For example, with P1 and P2 under a group, a selection of only P1
     * gives false and a selection of P1 and P2 gives true. Selected ids with no matching node do
     * not affect the result.
     */
    private fun isAllParticipantsSelected(): Boolean {
        return if (lobbyParticipantListViewModel.selectedParticipantIds.size == 0) {
            false
        } else {
            var result = true
            for (node in lobbyParticipantListTree.listTreeNodes) {
                if (node is LobbyParticipantItemTreeNode) {
                    if (node.parentNode != null && node.parentNode is LobbyGroupTreeNode) {
                        if (!lobbyParticipantListViewModel.selectedParticipantIds.contains(node.contactId)) {
                            result = false
                            break
                        }
                    }
                }
            }
            result
        }
    }

    /**
     * Adds the same nodes that isAllParticipantsSelected checks, so when at least one exists the
     * menu switches to deselect-all. Every row is then rebound with a non-null payload.
     */
    private fun selectAllParticipants() {
        for (node in lobbyParticipantListTree.listTreeNodes) {
            if (node is LobbyParticipantItemTreeNode) {
                if (node.parentNode != null && node.parentNode is LobbyGroupTreeNode) {
                    lobbyParticipantListViewModel.selectedParticipantIds.add(node.contactId)
                }
            }
        }
        val lobbyParticipantCount = lobbyParticipantListTree.listTreeNodes.size
        lobbyParticipantListAdapter.notifyItemRangeChanged(
            0, lobbyParticipantCount, ""
        )
        updateBottomControlButtons()
        updateOptionMenu()
    }

    /**
     * Clears the whole selection, which disables both buttons and shows select-all again after all
     * rows are rebound.
     */
    private fun deSelectAllParticipants() {
        lobbyParticipantListViewModel.selectedParticipantIds.clear()
        val lobbyParticipantCount = lobbyParticipantListTree.listTreeNodes.size
        lobbyParticipantListAdapter.notifyItemRangeChanged(
            0, lobbyParticipantCount, ""
        )
        updateBottomControlButtons()
        updateOptionMenu()
    }

    private fun handleOnItemClickAction(actionType: LobbyParticipantListTreeAdapter.ItemActionType) {
        when (actionType) {
            // The adapter has already updated the selection, so only the buttons and the menu need
            // refreshing.
            LobbyParticipantListTreeAdapter.ItemActionType.SelectionChanged -> {
                updateBottomControlButtons()
                updateOptionMenu()
            }
            LobbyParticipantListTreeAdapter.ItemActionType.ShowInfoDialog -> {
                showLobbyParticipantInfoDialog()
            }
        }
    }

    /**
     * Both buttons share the same rule: enabled exactly when something is selected.
     */
    private fun updateBottomControlButtons() {
        binding.admitButton.isEnabled =
            lobbyParticipantListViewModel.selectedParticipantIds.isNotEmpty()
        binding.removeButton.isEnabled =
            lobbyParticipantListViewModel.selectedParticipantIds.isNotEmpty()
    }

    /**
     * Reached from onCreateView, the count observer and the toolbar navigation button; it passes
     * the same callId back.
     */
    private fun backToParticipantList() {
        findNavController().navigateOrCatch(context, LobbyParticipantListFragmentDirections.actionLobbyParticipantListFragmentToCallParticipantListFragment(callId))
    }

    /**
     * DiffUtil callback over tree nodes that treats a null list as empty.
     */
    class LobbyParticipantsDiffUtils(
        private val oldList: List<LobbyParticipantListTreeNode>?,
        private val newList: List<LobbyParticipantListTreeNode>?
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return if (oldList == null) {
                0
            } else {
                oldList.size
            }
        }

        override fun getNewListSize(): Int {
            return if (newList == null) {
                0
            } else {
                newList.size
            }
        }

        /**
         * Identity is decided by the old node's areItemTheSame. Because a null list has size 0,
         * the null checks never change a result for a valid position.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList?.get(oldItemPosition)
                ?.areItemTheSame(if (newList == null) null else newList[newItemPosition])
                ?: false
        }

        /**
         * Content equality is delegated to the old node in the same way; a missing node yields
         * false, which DiffUtil treats as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList?.get(oldItemPosition)
                ?.areContentsTheSame(if (newList == null) null else newList[newItemPosition])
                ?: false
        }
    }
}
