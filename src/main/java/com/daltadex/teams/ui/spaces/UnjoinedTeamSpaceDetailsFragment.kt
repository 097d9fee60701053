/*
 * Shows a team space the user has not joined and lets them join it or reach its moderators. Team
 * and conversation ids come from the navigation arguments and go to the view model first. The
 * layout is then bound to the view model's live details, which the fragment also observes to set
 * buttons, the highlighted subheader and the moderator list in code. Joining and messaging a
 * moderator both suspend on view model channels for an id and then navigate to the message screen.
 */
package com.daltadex.teams.ui.spaces

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentUnjoinedTeamSpaceDetailsBinding
import com.daltadex.teams.databinding.ListItemTeamParticipantBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.ui.bottomsheet.TeamModeratorContextMenuOptions
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigate
import com.daltadex.teams.util.toUuid
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnjoinedTeamSpaceDetailsFragment : BaseBackFragment() {

    /**
     * Receives the team and space ids in onCreateView before subscribeUi binds and observes its
     * live details.
     */
    private val teamSpaceViewModel by viewModel<TeamSpaceViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()

    private lateinit var teamParticipantsAdapter: TeamParticipantsAdapter

    private lateinit var binding: FragmentUnjoinedTeamSpaceDetailsBinding

    private lateinit var teamId: UUID
    private lateinit var conversationId: UUID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        teamId = UnjoinedTeamSpaceDetailsFragmentArgs.fromBundle(requireArguments()).teamId.toUuid()
        conversationId = UnjoinedTeamSpaceDetailsFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        teamSpaceViewModel.setTeamAndSpaceId(teamId, conversationId)

        // Using the view lifecycle lets the LiveData bound in the layout update the views, and
        // stops those updates once the view is destroyed.
        binding = FragmentUnjoinedTeamSpaceDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The fragment returns viewWithTeamsToolbar, not binding.root, once injectToolbar has been
        // given the root.
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)

        subscribeUi()
        return viewWithTeamsToolbar
    }

    /**
     * Shows a cancel icon in place of the default up icon.
     */
    override fun initTeamsToolbar(): TeamsToolbar.Builder {
        return super.initTeamsToolbar()
            .withNavigateUpIcon(R.drawable.ic_cancel_24)
    }

    private fun subscribeUi() {
        // Created before observing starts because updateUi submits to it, and reading the lateinit
        // field earlier would throw UninitializedPropertyAccessException.
        teamParticipantsAdapter = TeamParticipantsAdapter(avatarViewModel)

        binding.setOnJoinSpaceClickListener { joinSpace() }
        binding.setOnViewModeratorsClickListener { openModeratorsList() }
        binding.moderatorsList.adapter = teamParticipantsAdapter
        // The layout gets the LiveData itself, while the observer below handles what the layout
        // does not.
        binding.spaceDetails = this.teamSpaceViewModel.liveUnjoinedTeamSpaceDetails

        this.teamSpaceViewModel.liveUnjoinedTeamSpaceDetails.observe(viewLifecycleOwner, Observer { spaceDetails ->
            updateUi(spaceDetails)
        })
    }

    private fun updateUi(details: UnjoinedTeamSpaceDetails) {
        updateButtonState(binding.joinButton, details.joinButton)
        updateButtonState(binding.viewModeratorsButton, details.viewModeratorsButton)
        // Hidden while moderators are still being fetched, even if the state is Locked, and hidden
        // in every other state.
        binding.moderatorsGroup.isVisible = !details.isFetchingModerators && details.state == UnjoinedTeamSpaceState.Locked
        binding.subHeader.text = getSubHeaderSpannedString(details.subHeader)
        // ListAdapter diffs the new list against the current one on a background thread before
        // updating the rows.
        teamParticipantsAdapter.submitList(details.moderators)
    }

    /**
     * Colours and bolds the first occurrence of the space title in the subheader. For "Join Design
     * to chat" with title "Design", indexOf gives 5, so the span covers indices 5 to 11.
     */
    private fun getSubHeaderSpannedString(subHeaderText: String): SpannableString {
        val spaceTitle = teamSpaceViewModel.spaceTitle
        val spaceTitalStartIndex = subHeaderText.indexOf(spaceTitle)
        val spaceTitleEndIndex = spaceTitalStartIndex + spaceTitle.length

        val spannedSubHeader = SpannableString(subHeaderText)

        // If the title is absent, indexOf returns -1, which fails the range check, so the plain
        // text is returned unstyled.
        if (!spannedSubHeader.isEmpty() && spaceTitalStartIndex in 0 until spannedSubHeader.length && spaceTitleEndIndex in 0..spannedSubHeader.length) {
            spannedSubHeader.apply {
                // Both spans are exclusive at each end, so text inserted at either edge does not
                // pick up the highlight.
                setSpan(ForegroundColorSpan(requireContext().getColorFromAttr(R.attr.space_name_highlight_color)), spaceTitalStartIndex, spaceTitleEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), spaceTitalStartIndex, spaceTitleEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannedSubHeader
    }

    private fun updateButtonState(buttonView: Button, button: com.daltadex.scf.commonhead.models.Button) {
        // if button is not control, have no visibility property, thus it is hidden by default
        buttonView.isVisible = (button as? Control)?.isHidden?.not() ?: false
        // The enabled state is applied even when the button is hidden.
        buttonView.isEnabled = button.isEnabled
    }

    private fun joinSpace() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before an id arrives.
        teamSpaceViewModel.joinTeamSpace()

        lifecycleScope.launch {
            val restrictedSpaceId = onJoinedSpace()
            openSpace(restrictedSpaceId)
        }
    }

    /**
     * receive suspends until the view model sends an id, and each sent id reaches only one
     * receiver.
     */
    internal suspend fun onJoinedSpace(): UUID = teamSpaceViewModel.joinTeamSpaceChannel.receive()

    internal suspend fun onConversationStarted(): UUID = teamSpaceViewModel.conversationStartedChannel.receive()

    private fun openModeratorsList() {
        val directions = UnjoinedTeamSpaceDetailsFragmentDirections.actionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment(teamId.toString(), true)
        navigate(directions)
    }

    private fun openSpace(conversationId: UUID) {
        val directions = UnjoinedTeamSpaceDetailsFragmentDirections.actionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(conversationId.toString())
        // Popping up to this destination inclusively removes it from the back stack, so Back from
        // the joined space skips the unjoined details.
        navigate(directions, NavOptions.Builder().setPopUpTo(R.id.unjoinedTeamSpaceDetailsFragment, true).build())
    }

    /**
     * Unlike openSpace, this leaves the details screen on the back stack.
     */
    internal fun openConversation(conversationId: UUID) {
        val directions = UnjoinedTeamSpaceDetailsFragmentDirections.actionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(conversationId.toString())
        navigate(directions)
    }

    private fun updateToolbar(toolbar: Toolbar) {
        // Clears the toolbar title.
        toolbar.title = null
    }

    /**
     * Declared inner so its view holders can reach the fragment's childFragmentManager,
     * lifecycleScope and openConversation.
     */
    inner class TeamParticipantsAdapter(private val avatarViewModel: AvatarViewModel) : ListAdapter<Contact, TeamParticipantsAdapter.TeamParticipantViewHolder>(
        TeamParticipantDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamParticipantViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemTeamParticipantBinding.inflate(layoutInflater, parent, false)
            return TeamParticipantViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TeamParticipantViewHolder, position: Int) {
            val teamParticipant = getItem(position)
            holder.bind(teamParticipant)
        }

        inner class TeamParticipantViewHolder(private val binding: ListItemTeamParticipantBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // Set once for each holder; binding.teamParticipant is read at click time, so the
                // click uses whichever contact is bound now and does nothing before the first
                // bind.
                itemView.setOnClickListener {
                    binding.teamParticipant?.let {
                        // offer the clicked participant's actions (their Message starts the conversation),
                        // wait for the conversation, then open it
                        TeamModeratorContextMenuOptions.show(childFragmentManager, it.contactId)
                        lifecycleScope.launch {
                            // Suspends until the view model reports the started conversation's id.
                            val conversationId = onConversationStarted()
                            openConversation(conversationId)
                        }
                    }
                }
            }

            fun bind(teamParticipant: Contact) {
                binding.teamParticipant = teamParticipant
                // Avatar and presence are looked up by contactId; executePendingBindings applies
                // them at once, so a recycled row does not briefly show the previous contact.
                binding.avatar = avatarViewModel.getContactAvatarByUuid(teamParticipant.contactId, ImageSize.Small)
                binding.presence = avatarViewModel.getPresenceStateByUuid(teamParticipant.contactId)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * DiffUtil first pairs old and new rows through areItemsTheSame, then calls areContentsTheSame
     * only on paired rows to decide whether to rebind them.
     */
    inner class TeamParticipantDiffCallback : DiffUtil.ItemCallback<Contact>() {

        override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            // Rows pair only when the two Contact objects are equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            // Paired rows count as unchanged when contactId and displayName both match, so a
            // change to any other field does not rebind the row.
            return oldItem.contactId == newItem.contactId
                    && oldItem.displayName == newItem.displayName
        }
    }
}
