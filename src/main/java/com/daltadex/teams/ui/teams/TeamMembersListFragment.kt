/*
 * Shows a team's members in a RecyclerView split into a moderator section and a member section,
 * each under its own header. subscribeUi caches the team details and feeds member list items from
 * teamDetailsViewModel into TeamMembersListAdapter, which uses the moderator count to decide which
 * row is which view type. Member rows let a moderator open a participant dialog or, for their own
 * row, a prompt to stop being a moderator. Headers show plural counts, add-member controls and
 * group help text. Their add action fills the shared AddPeopleViewModel before it navigates, and
 * member headers read teamDetails, so the details must arrive before one binds.
 */
package com.daltadex.teams.ui.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.R
import com.daltadex.teams.databinding.TeamMemberListItemBinding
import com.daltadex.teams.databinding.TeamSectionAddHeaderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeamMembersListFragment : BaseTeamDetailsListFragment() {

    /**
     * Set only by the team details observer. Binding a member header reads it, so binding before
     * the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var teamDetails: TeamDetails

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the
     * add-member screen reaches the same instance configured here.
     */
    private val addPeopleViewModel: AddPeopleViewModel by sharedViewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    override fun initAdapter(): ListAdapter<TeamListItem, BaseRecyclerViewHolder> {
        return TeamMembersListAdapter()
    }

    override fun subscribeUi(adapter: ListAdapter<TeamListItem, BaseRecyclerViewHolder>) {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not duplicated when it is recreated.
        teamDetailsViewModel.getTeamDetails().observe(viewLifecycleOwner, Observer {
            teamDetails = it
        })

        // submitList diffs the new list against the current one with TeamMemberDiffCallback and
        // only rebinds rows that changed.
        teamDetailsViewModel.getTeamMemberListItems().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    inner class TeamMembersListAdapter : BaseTeamDetailsListAdapter(TeamMemberDiffCallback()) {
        /**
         * Rows are expected in the order moderator header, moderators, member header, members.
         * With 3 moderators, position 0 is the moderator header, positions 1 to 3 are moderators,
         * position 4 is the member header and 5 onward are members. Moderator rows get
         * VIEW_TYPE_MEMBER_ITEM too. A null count counts as 0, which puts the member header at 1.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> VIEW_TYPE_MODERATOR_HEADER
                (teamDetailsViewModel.moderatorMemberCount.value ?: 0) + 1 -> VIEW_TYPE_MEMBER_HEADER
                else -> VIEW_TYPE_MEMBER_ITEM
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewHolder {
            // The else branch covers VIEW_TYPE_MEMBER_HEADER and any other value, building a
            // non-moderator header.
            return when (viewType) {
                VIEW_TYPE_MODERATOR_HEADER -> {
                    HeaderViewHolder(
                        TeamSectionAddHeaderBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ),
                        isModeratorHeader = true
                    )
                }
                VIEW_TYPE_MEMBER_ITEM -> {
                    MemberItemViewHolder(
                        TeamMemberListItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
                else -> {
                    HeaderViewHolder(
                        TeamSectionAddHeaderBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ), isModeratorHeader = false
                    )
                }
            }
        }

        inner class MemberItemViewHolder(private val binding: TeamMemberListItemBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bind(teamListItem: TeamListItem) {
                // Items that are not TeamMemberItem are left unbound.
                if (teamListItem is TeamMemberItem) {
                    val teamMember = teamListItem.teamMember
                    // Sets the lifecycle owner so the avatar and presence LiveData bound below
                    // keep updating the row while the view lives.
                    binding.lifecycleOwner = viewLifecycleOwner

                    binding.avatar = avatarViewModel.getContactAvatarByUuid(teamMember.contactId, ImageSize.Small)
                    binding.presenceState = avatarViewModel.getPresenceStateByUuid(teamMember.contactId)

                    if (teamMember.isSelfContact) {
                        binding.title.text = getString(R.string.actor_you, teamMember.name)
                    } else {
                        binding.title.text = teamMember.name
                    }

                    // The click listener is attached only if the current user is a moderator at
                    // bind time.
                    if (teamDetailsViewModel.isCurrentUserAModerator()) {
                        binding.teamMemberContainer.setOnClickListener {
                            if (!teamMember.isSelfContact) {
                                TeamParticipantDialog.newInstance(
                                    teamMember.name,
                                    teamMember.isModerator,
                                    teamMember.contactId,
                                    object : TeamParticipantDialog.ParticipantDialogCallback {
                                        override fun handleParticipantResult(
                                            view: View,
                                            position: Int
                                        ) {
                                            // The dialog reports the chosen entry by position.
                                            // MANAGE_MODERATOR flips the member's moderator status
                                            // and REMOVE_FROM_ROOM removes them. Any other value
                                            // does nothing.
                                            when (position) {
                                                MANAGE_MODERATOR -> {
                                                    if (teamMember.isModerator) {
                                                        teamDetailsViewModel.removeModerator(teamMember.contactId)
                                                    } else {
                                                        teamDetailsViewModel.assignModerator(teamMember.contactId)
                                                    }
                                                }
                                                REMOVE_FROM_ROOM -> {
                                                    teamDetailsViewModel.removeParticipant(teamMember.contactId)
                                                }
                                            }
                                        }
                                    }
                                ).show(childFragmentManager, "ParticipantDialog")
                            } else {
                                // The self-unassign prompt appears only when there is more than
                                // one moderator, so this row never offers to remove the last
                                // moderator.
                                if ((teamDetailsViewModel.moderatorMemberCount.value ?: 0) > 1) {
                                    WebexAlertDialog.Builder(requireContext())
                                        .setTitle(R.string.room_moderation_title)
                                        .setMessage(R.string.team_unassign_me_moderator)
                                        .setNegativeButton(R.string.no, null).setPositiveButton(
                                            R.string.yes
                                        ) { _, _ ->
                                            teamDetailsViewModel.removeModerator(teamMember.contactId)
                                        }.create().show()
                                }
                            }
                        }
                    }
                    // Applies the binding now rather than on the next frame, so a recycled row
                    // does not briefly show the previous member.
                    binding.executePendingBindings()
                }
            }
        }

        inner class HeaderViewHolder(
            private val binding: TeamSectionAddHeaderBinding,
            private val isModeratorHeader: Boolean
        ) : BaseRecyclerViewHolder(binding.root) {

            /**
             * The item is ignored and all text comes from the view model counts and teamDetails at
             * bind time. The count is passed twice, once to pick the plural form and once as the
             * format argument.
             */
            override fun bind(teamListItem: TeamListItem) {
                when {
                    isModeratorHeader -> {
                        binding.title.text = resources.getQuantityString(
                            R.plurals.moderator_count_header,
                            (teamDetailsViewModel.moderatorMemberCount.value ?: 0),
                            (teamDetailsViewModel.moderatorMemberCount.value ?: 0)
                        )
                        // The order matters. hideAddFirstTeamMembers makes addTeamMember visible,
                        // and toggleAddMemberEnabled(false) then hides it, so the moderator header
                        // ends with no add button.
                        hideAddFirstTeamMembers()
                        toggleAddMemberEnabled(false)
                    }
                    else -> {
                        binding.title.text = resources.getQuantityString(
                            R.plurals.team_members_count,
                            (teamDetailsViewModel.nonModeratorMemberCount.value ?: 0),
                            (teamDetailsViewModel.nonModeratorMemberCount.value ?: 0)
                        )
                        // With members present, the add button is shown only to moderators and
                        // only while showHelpInfo is false. When it is true, the help text
                        // replaces the button. With zero members, either the empty-state prompt or
                        // the help text is shown. A negative count matches neither branch and
                        // leaves the header's visibility unchanged.
                        when {
                            (teamDetailsViewModel.nonModeratorMemberCount.value ?: 0) > 0 -> {
                                hideAddFirstTeamMembers()
                                toggleAddMemberEnabled(teamDetailsViewModel.isCurrentUserAModerator() && !teamDetails.backingGroupMemberSection.showHelpInfo)
                                if (teamDetails.backingGroupMemberSection.showHelpInfo) {
                                    showO365GroupMessage()
                                }
                            }
                            (teamDetailsViewModel.nonModeratorMemberCount.value ?: 0) == 0 -> {
                                if (!teamDetails.backingGroupMemberSection.showHelpInfo) {
                                    showAddFirstTeamMembers()
                                } else {
                                    showO365GroupMessage()
                                }
                            }
                        }
                    }
                }
                binding.executePendingBindings()
            }

            /**
             * Disabling also hides the button with GONE, so it takes no space rather than showing
             * greyed out.
             */
            private fun toggleAddMemberEnabled(enabled: Boolean) {
                binding.addTeamMember.isEnabled = enabled
                if (enabled) {
                    binding.addTeamMember.also {
                        it.visibility = View.VISIBLE
                        it.setOnClickListener(addMembersListener)
                    }
                } else {
                    binding.addTeamMember.visibility = View.GONE
                }
            }

            private fun hideAddFirstTeamMembers() {
                binding.also {
                    it.teamMembers.visibility = View.VISIBLE
                    it.addTeamMember.visibility = View.VISIBLE
                    it.noTeamMembers.visibility = View.GONE
                }
            }

            /**
             * Swaps the section to its empty state and wires the empty-state button to the same
             * add-members flow.
             */
            private fun showAddFirstTeamMembers() {
                binding.also {
                    it.teamMembers.visibility = View.GONE
                    it.addTeamMember.visibility = View.GONE
                    it.noTeamMembers.visibility = View.VISIBLE
                    it.addFirstTeamMembersButton.setOnClickListener(addMembersListener)
                }
            }

            private fun hideO365GroupMessage() {
                binding.o365GroupMessage.visibility = View.GONE
            }

            /**
             * Fills the helper text from teamDetails each time it is shown, so it follows the
             * latest details.
             */
            private fun showO365GroupMessage() {
                binding.o365GroupMessage.visibility = View.VISIBLE
                binding.o365HelperText.text = teamDetails.backingGroupMemberSection.helpText
            }


            /**
             * This is initialized when the holder is constructed and runs later on click. The
             * member list is observed and the observers are removed in the first callback, so each
             * click sets up and navigates once. Current member ids go to the shared view model as
             * a string set. Its callback turns chosen people into UUIDs and guests into emails for
             * addParticipants.
             */
            private val addMembersListener = View.OnClickListener {
                val teamMemberList = teamDetailsViewModel.getTeamMemberList()
                teamMemberList.observe(viewLifecycleOwner, Observer { members ->
                    teamMemberList.removeObservers(viewLifecycleOwner)
                    addPeopleViewModel.setUp(members.map {
                        it.contactId.toString()
                    }.toHashSet(), { personList, guestList ->
                        teamDetailsViewModel.addParticipants(contactIdList = personList.map {
                            it.id.toUuid()
                        }, emailList = guestList.map { it.email })
                    })
                    navigateOrCatch(
                        TeamPagerFragmentDirections.actionTeamPagerFragmentToAddMemberFragment()
                    )
                })
            }
        }
    }

    private class TeamMemberDiffCallback :
        DiffUtil.ItemCallback<TeamListItem>() {
        /**
         * Member rows share identity when they have the same contactId. Headers and other items
         * fall back to equals.
         */
        override fun areItemsTheSame(oldItem: TeamListItem, newItem: TeamListItem): Boolean {
            return if (oldItem is TeamMemberItem && newItem is TeamMemberItem) {
                oldItem.teamMember.contactId == newItem.teamMember.contactId
            } else {
                oldItem == newItem
            }

        }

        override fun areContentsTheSame(
            oldItem: TeamListItem,
            newItem: TeamListItem
        ): Boolean {
            // Headers are equal in content when itemSize matches. Member rows are compared on
            // name, moderator flag, self flag and external email only, so a change elsewhere does
            // not trigger a rebind. Mixed types are never equal.
            return when {
                oldItem is TeamHeaderItem && newItem is TeamHeaderItem -> oldItem.itemSize == newItem.itemSize
                oldItem is TeamMemberItem && newItem is TeamMemberItem ->
                    oldItem.teamMember.name == newItem.teamMember.name
                            && oldItem.teamMember.isModerator == newItem.teamMember.isModerator
                            && oldItem.teamMember.isSelfContact == newItem.teamMember.isSelfContact
                            && oldItem.teamMember.externalEmail == newItem.teamMember.externalEmail
                else -> false
            }
        }
    }

    companion object {
        const val TAG = "TeamMembersListFragment"

        /**
         * These values must match the cases in getItemViewType and onCreateViewHolder.
         */
        const val VIEW_TYPE_MODERATOR_HEADER = 0
        const val VIEW_TYPE_MEMBER_HEADER = 1
        const val VIEW_TYPE_MEMBER_ITEM = 2

        /**
         * These are the positions TeamParticipantDialog reports to handleParticipantResult for
         * each entry.
         */
        const val MANAGE_MODERATOR = 0
        const val REMOVE_FROM_ROOM = 1
    }
}
