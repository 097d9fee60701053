/*
 * Shows a team's spaces as a RecyclerView list of section headers and space rows, and sends taps
 * to the right screen or dialog. The fragment observes the team details view model's list and
 * hands each emission to the adapter. The adapter maps each item to one of four view types and
 * inflates a matching view holder. Headers bind counts and space-creation controls; space rows
 * bind avatar, title and click handling. Taps open a joined conversation, open the unjoined-space
 * screen for locked spaces, or ask before joining, and dual-pane mode decides whether a detail
 * pane or a navigation action is used.
 */
package com.daltadex.teams.ui.teams

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.JoinedSpaceHeaderBinding
import com.daltadex.teams.databinding.TeamSectionHeaderBinding
import com.daltadex.teams.databinding.TeamSpaceListItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.TeamUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeamSpacesListFragment : BaseTeamDetailsListFragment() {
    /**
     * Injected rather than obtained as a shared view model; the joined header reads its creation
     * lock on every bind.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Activity-scoped through Koin's sharedViewModel, so the detail pane can observe the
     * conversation id set here.
     */
    private val dualPaneViewModel: DualPaneViewModel by sharedViewModel()

    /**
     * Activity-scoped as well; only asked whether classifications must be shown before creating a
     * space.
     */
    private val createSpaceViewModel: CreateSpaceViewModel by sharedViewModel()

    override fun initAdapter(): ListAdapter<TeamListItem, BaseRecyclerViewHolder> = TeamSpacesListAdapter()

    override fun subscribeUi(adapter: ListAdapter<TeamListItem, BaseRecyclerViewHolder>) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each emitted
        // list replaces the previous one and is diffed with TeamSpaceDiffCallback.
        teamDetailsViewModel.getTeamSpaceListItem().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    /**
     * In dual pane the id goes to the shared view model and no navigation happens; otherwise the
     * id is passed as a string navigation argument.
     */
    fun openConversation(conversationId: UUID) {
        if (OSUtils.isDualPane(context)) {
            dualPaneViewModel.updateConversationId(conversationId)
        } else {
            val action =
                    TeamPagerFragmentDirections.actionTeamPagerFragmentToMessageFragment(conversationId.toString())
            navigateOrCatch(action)
        }
    }

    fun openUnjoinedTeamSpace(teamSpace: TeamSpace) {
        if (OSUtils.isDualPane(context)) {
            // The dual-pane path passes named bundle keys. The single-pane action below takes
            // teamId first and conversationId second as positional arguments.
            displayMasterDetailLayout(
                    R.id.nav_unjoined_team_space,
                    bundleOf(
                            "conversationId" to teamSpace.conversationId.toString(),
                            "teamId" to teamSpace.teamId.toString()))
        } else {
            val action = TeamPagerFragmentDirections.actionTeamPagerFragmentToUnjoinedTeamSpaceFragment(
                    teamSpace.teamId.toString(), teamSpace.conversationId.toString())
            navigateOrCatch(action)
        }
    }

    inner class TeamSpacesListAdapter : BaseTeamDetailsListAdapter(TeamSpaceDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            // Only the space row and the joined header get their own holders. The general and
            // unjoined headers both fall into the else branch and share HeaderViewHolder, which
            // keeps the view type to tell them apart.
            return when (viewType) {
                VIEW_TYPE_SPACE_ITEM -> {
                    val binding = TeamSpaceListItemBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    SpaceItemViewHolder(binding)
                }

                VIEW_TYPE_JOINED_SPACES_HEADER -> {
                    val binding = JoinedSpaceHeaderBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    JoinSpaceViewHolder(binding)
                }
                else -> {
                    val binding = TeamSectionHeaderBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    HeaderViewHolder(binding, viewType)
                }
            }
        }

        /**
         * Any headerType other than general or joined becomes the unjoined header. Every
         * non-header item becomes a space row, and SpaceItemViewHolder binds only TeamSpaceItem.
         * The debug log runs on every call.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            TeamsLogger.debug("TEAM_DETAILS", "getItemViewType() called with: position = $position, item=$item")
            return if (item is TeamHeaderItem) {
                when (item.headerType) {
                    TeamDetailsViewModel.GENERAL_HEADER_TYPE -> VIEW_TYPE_GENERAL_HEADER
                    TeamDetailsViewModel.JOINED_HEADER_TYPE -> VIEW_TYPE_JOINED_SPACES_HEADER
                    else -> VIEW_TYPE_UN_JOINED_SPACES_HEADER
                }
            } else {
                VIEW_TYPE_SPACE_ITEM
            }
        }

        /**
         * The type is fixed when the holder is created; holders are recycled only within the same
         * view type, so it stays consistent with what they bind.
         */
        inner class HeaderViewHolder(
            private val binding: TeamSectionHeaderBinding,
            private val type: Int
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(teamListItem: TeamListItem) {
                if (teamListItem is TeamHeaderItem) {
                    // Unjoined header: itemSize 3 picks the plural form for 3 and formats the
                    // number into it, while 0 hides the title. The general header only sets fixed
                    // text and leaves visibility as the layout gives it.
                    if (type != VIEW_TYPE_GENERAL_HEADER) {
                        if (teamListItem.itemSize != 0) {
                            binding.title.visibility = View.VISIBLE
                            binding.title.text = resources.getQuantityString(
                                    R.plurals.n_others_to_join,
                                    teamListItem.itemSize,
                                    teamListItem.itemSize)
                        } else {
                            binding.title.visibility = View.GONE
                        }
                    } else {
                        binding.title.text = getString(R.string.main_team_room)
                    }
                    // Applies binding changes now instead of on the next frame, so the row is
                    // measured with its new content.
                    binding.executePendingBindings()
                }
            }
        }

        inner class JoinSpaceViewHolder(
            private val binding: JoinedSpaceHeaderBinding
        ) : BaseRecyclerViewHolder(binding.root) {

            override fun bind(teamListItem: TeamListItem) {
                if (teamListItem is TeamHeaderItem) {
                    binding.joinedRooms.text = resources.getQuantityString(
                            R.plurals.rooms_youve_joined,
                            teamListItem.itemSize,
                            teamListItem.itemSize)

                    // The counts are read from the view model at bind time, not from the item.
                    // Because the diff compares only itemSize for headers, this state refreshes
                    // only when the holder is bound again.
                    val shouldHideUnJoinSpace =
                            teamDetailsViewModel.joinedSpaceListCount == 0 &&
                                    teamDetailsViewModel.unJoinedSpaceListCount == 0
                    binding.teamSpacesHeader.visibility = if (shouldHideUnJoinSpace) View.GONE else View.VISIBLE
                    // Example: both counts 0 and creation unlocked hides the section header and
                    // createTeamRoom, and shows noTeamSpaces, createSpace and the help link. If
                    // creation is locked, both create buttons are hidden whatever the counts.
                    binding.createTeamRoom.visibility = if (shouldHideUnJoinSpace ||
                            mobileSettingsViewModel.isSpaceAndTeamCreationLocked
                    ) View.GONE else View.VISIBLE
                    binding.noTeamSpaces.visibility = if (shouldHideUnJoinSpace) View.VISIBLE else View.GONE
                    binding.createSpace.visibility =
                            if (mobileSettingsViewModel.isSpaceAndTeamCreationLocked) View.GONE else View.VISIBLE
                    binding.createSpaceHelp.visibility = if (shouldHideUnJoinSpace) View.VISIBLE else View.GONE

                    // Listeners are set again on every bind, replacing the ones from an earlier
                    // item.
                    binding.createTeamRoom.setOnClickListener { startRoomCreation() }
                    binding.createSpace.setOnClickListener { startRoomCreation() }
                    binding.createSpaceHelp.setOnClickListener { showCreateSpaceHelpDialog() }

                    binding.executePendingBindings()
                }
            }

            /**
             * When classifications are needed, the full create screen opens with the team id from
             * the "team_id" fragment argument; requireArguments throws if the fragment has no
             * arguments. Otherwise a title-only dialog creates the space directly.
             */
            fun startRoomCreation() {
                if (createSpaceViewModel.getCreateSpaceInfo(CreateSpaceType.CreateSpace).showClassifications) {
                    val action = TeamPagerFragmentDirections.actionTeamPagerFragmentToCreateSpaceFragment()
                    action.teamId = requireArguments().getString("team_id")
                    navigateOrCatch(action)
                } else {
                    showCreateRoomDialog()
                }
            }

            /**
             * The positive button starts disabled in the show listener, and the watcher enables it
             * only while the title is non-empty. The view is inflated with no parent because the
             * dialog hosts it.
             */
            private fun showCreateRoomDialog() {
                val view = layoutInflater.inflate(R.layout.create_room_layout, null)
                val roomTitle = view.findViewById<EditText>(R.id.room_topic_edit_text)
                roomTitle.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT
                val dialog = WebexAlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setView(view)
                        .setTitle(R.string.create_team_room)
                        .setPositiveButton(R.string.create) { _, _ ->
                            roomTitle.text?.let {
                                // TextUtils.isEmpty checks only length, so a title made of spaces
                                // enables the button and is passed through as typed.
                                teamDetailsViewModel.createSpace(roomTitle.text.toString())
                                TeamsLogger.debug("CREATE_SPACE", "Creating new space ${roomTitle.text}")
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                roomTitle.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Enablement is recomputed from the field's current text on every change.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        button.isEnabled = !TextUtils.isEmpty(roomTitle.text.toString())
                    }
                })

                dialog.setOnShowListener {
                    roomTitle.isFocusable = true
                    roomTitle.isFocusableInTouchMode = true
                    roomTitle.isCursorVisible = true
                    roomTitle.requestFocus()
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                }
                dialog.show()
            }

            /**
             * Informational only; the OK button just closes the dialog.
             */
            fun showCreateSpaceHelpDialog() {
                val view = layoutInflater.inflate(R.layout.create_space_help_dialog, null)
                val dialog = WebexAlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setView(view)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            // DO nothing
                        }
                        .create()
                dialog.show()
            }
        }

        inner class SpaceItemViewHolder(
            private val binding: TeamSpaceListItemBinding
        ) : BaseRecyclerViewHolder(binding.root) {

            /**
             * Locked spaces the user hasn't joined show the lock avatar with no initials.
             * Otherwise the initials are the title's first character, for example "Design" gives
             * "D", and an empty title gives ".".
             */
            override fun bind(teamListItem: TeamListItem) {
                if (teamListItem is TeamSpaceItem) {
                    val teamSpace = teamListItem.teamSpace
                    if (teamSpace.isLocked && !teamSpace.isJoined) {
                        binding.avatar.visibility = View.GONE
                        binding.avatarLockedSpace.visibility = View.VISIBLE
                        binding.avatarInitials = ""
                    } else {
                        binding.avatar.visibility = View.VISIBLE
                        binding.avatarLockedSpace.visibility = View.GONE
                        binding.avatarInitials =
                                if (teamSpace.title.isNotEmpty()) teamSpace.title.first().toString()
                                else "."
                    }

                    // The team color is resolved to a string and parsed; Color.parseColor throws
                    // IllegalArgumentException for a string it can't read.
                    binding.avatarColor = Color.parseColor(
                            ResourceUtils.getTeamColor(requireContext(), teamSpace.teamColor))
                    binding.title.text = teamSpace.title
                    // Bold only for joined, unread spaces; unjoined spaces always use the normal
                    // style.
                    if (!teamSpace.isRead && teamSpace.isJoined) {
                        binding.title.setTypeface(null, Typeface.BOLD)
                    } else {
                        binding.title.setTypeface(null, Typeface.NORMAL)
                    }

                    // The listener captures this bind's teamSpace, so a recycled row acts on the
                    // item it shows now.
                    binding.container.setOnClickListener {
                        if (teamSpace.isJoined) {
                            openConversation(teamSpace.conversationId)
                        } else {
                            // Details are fetched when the user taps, so the state reflects the
                            // time of the tap rather than the time of the bind.
                            val unjoinedSpaceDetails =
                                teamDetailsViewModel.getUnjoinedSpaceDetails(teamSpace.conversationId)

                            // Locked spaces open their own screen, the rest ask before joining
                            when (unjoinedSpaceDetails.state) {
                                UnjoinedTeamSpaceState.Locked,
                                UnjoinedTeamSpaceState.LockedJoinable,
                                UnjoinedTeamSpaceState.LockedNoModerators -> {
                                    openUnjoinedTeamSpace(teamSpace)
                                }
                                else -> {
                                    // The alert text is built from the unjoined details, and the
                                    // lambda passed here joins the space by its conversation id.
                                    showAlertMessageDialog(
                                        TeamUtils.getJoinSpaceAlert(
                                            resources,
                                            unjoinedSpaceDetails
                                        ),
                                        { teamDetailsViewModel.joinTeamSpace(teamSpace.conversationId) },
                                        isCancelable = true
                                    )
                                }
                            }
                        }
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Space rows count as the same item when their conversationId matches. A title or read change
     * then updates the row in place instead of removing and re-inserting it. Headers and other
     * items fall back to equals.
     */
    private class TeamSpaceDiffCallback : DiffUtil.ItemCallback<TeamListItem>() {
        override fun areItemsTheSame(oldItem: TeamListItem, newItem: TeamListItem): Boolean {
            return if (oldItem is TeamSpaceItem && newItem is TeamSpaceItem) {
                oldItem.teamSpace.conversationId == newItem.teamSpace.conversationId
            } else {
                oldItem == newItem
            }
        }

        /**
         * Headers count as unchanged when itemSize matches. Space rows compare only the listed
         * fields, so a change elsewhere in TeamSpace doesn't rebind the row. Items of different
         * kinds are never equal in content.
         */
        override fun areContentsTheSame(oldItem: TeamListItem, newItem: TeamListItem): Boolean {
            return when {
                oldItem is TeamHeaderItem && newItem is TeamHeaderItem -> {
                    oldItem.itemSize == newItem.itemSize
                }
                oldItem is TeamSpaceItem && newItem is TeamSpaceItem -> {
                    oldItem.teamSpace.title == newItem.teamSpace.title &&
                            oldItem.teamSpace.isJoined == newItem.teamSpace.isJoined &&
                            oldItem.teamSpace.isRead == newItem.teamSpace.isRead &&
                            oldItem.teamSpace.isArchived == newItem.teamSpace.isArchived &&
                            oldItem.teamSpace.isGeneralSpace == newItem.teamSpace.isGeneralSpace &&
                            oldItem.teamSpace.teamColor == newItem.teamSpace.teamColor &&
                            oldItem.teamSpace.isLocked == newItem.teamSpace.isLocked
                }
                else -> false
            }
        }
    }

    /**
     * View type ids only need to be distinct. getItemViewType produces them, and
     * onCreateViewHolder and HeaderViewHolder read them.
     */
    companion object {
        private const val VIEW_TYPE_GENERAL_HEADER = 0
        private const val VIEW_TYPE_JOINED_SPACES_HEADER = 1
        private const val VIEW_TYPE_UN_JOINED_SPACES_HEADER = 2
        private const val VIEW_TYPE_SPACE_ITEM = 3
    }
}
