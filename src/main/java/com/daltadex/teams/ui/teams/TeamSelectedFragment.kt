/*
 * Lists the teams a conversation can be assigned to and lets the user move the conversation into
 * one of them. onCreateView turns the navigation argument into a conversation entity, passes it to
 * ConversationInfoViewModel, and observes its conversationInfo and isLoading data to fill the
 * list, show an empty state and show a loading overlay. Tapping a row first asks the view model to
 * validate the move, then waits for the resulting alert and shows it. Confirming an OkCancel alert
 * assigns the team and navigates to the message screen.
 */
package com.daltadex.teams.ui.teams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.IdlingResource
import com.daltadex.scf.commonhead.models.ConversationAssignableTeam
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamSelectedBinding
import com.daltadex.teams.databinding.ListItemTeamListBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.SimpleIdlingResource
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.resolveAttribute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.sendAccessibilityEventWithDelay
import com.daltadex.teams.appshared.utils.resolveAttribute

class TeamSelectedFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onResume reads it too, so it relies on onCreateView having run
     * first.
     */
    private lateinit var binding: FragmentTeamSelectedBinding

    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

    /**
     * Stays null unless a test calls getIdlingResource; every use goes through ?., so without a
     * test the idle-state updates are skipped.
     */
    @VisibleForTesting
    var idlingResource: SimpleIdlingResource? = null

    /**
     * Lazily creates the idling resource on first call and returns the same instance afterwards,
     * so a test registers the object the fragment later updates.
     */
    @VisibleForTesting
    fun getIdlingResource(): IdlingResource {
        val idlingResourceLocal = idlingResource
        if (idlingResourceLocal == null) {
            val newIdlingResource: SimpleIdlingResource = SimpleIdlingResource()
            idlingResource = newIdlingResource
            return newIdlingResource
        } else {
            return idlingResourceLocal
        }
    }

    /**
     * Supplies conversationId, used both to load the conversation and as the navigation target
     * after a move.
     */
    private val args: TeamSelectedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamSelectedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // toolbarBinding and viewWithTeamsToolbar are read after this call, so it has to come
        // before the title is set and before the view is returned.
        injectToolbar(inflater, binding.root)

        toolbarBinding.toolbar.title = getString(R.string.add_space_to_team_toolbar_title)
        AccessibilityUtil.announceForAccessibilityCompat(
            binding.root,
            R.string.add_space_to_team_toolbar_title
        )
        // The string argument is converted to a UUID and tagged as a Conversation so the view
        // model loads that conversation's room info.
        val renderedConversationId = RenderedEntity().apply {
            id = args.conversationId.toUuid()
            type = RenderedEntityType.Conversation
        }
        conversationInfoViewModel.setConversationId(renderedConversationId)

        val adapter = TeamListAdapter()
        binding.teamList.adapter = adapter

        binding.loading.root.setBackgroundResource(resolveAttribute(R.attr.loading_overlay_color))

        // Each emission submits the whole assignableTeams list; the diff callback below decides
        // which rows actually rebind.
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { uiConversationInfo ->
            adapter.submitList(uiConversationInfo.roomInfo.assignableTeams)

            // An empty list shows the empty header with the body text hidden and hides the list. A
            // delayed focus event is sent on the header so a screen reader reads it. A non-empty
            // list reverses the visibility.
            when (uiConversationInfo.roomInfo.assignableTeams.size == 0) {
                true -> {
                    binding.empty.teamsEmptyLayout.visibility = View.VISIBLE
                    binding.empty.teamsEmptyHeader.text =
                        getString(R.string.space_to_no_teams_header)
                    binding.empty.teamsEmptyHeader.contentDescription =
                        getString(R.string.space_to_no_teams_header)
                    binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    binding.empty.teamsEmptyBody.visibility = View.GONE
                    binding.teamList.visibility = View.GONE
                }
                false -> {
                    binding.teamList.visibility = View.VISIBLE
                    binding.empty.teamsEmptyLayout.visibility = View.GONE
                }
            }
        }

        // Idle state is the inverse of loading: with isLoading true the resource is not idle and
        // the overlay is VISIBLE, and with false it is idle and the overlay is GONE.
        conversationInfoViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            idlingResource?.setIdleState(!isLoading)
            binding.loading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        return viewWithTeamsToolbar
    }

    /**
     * The observer sends the focus event only when data arrives, so this repeats it whenever the
     * fragment resumes while the empty state is showing.
     */
    override fun onResume() {
        super.onResume()
        if (binding.empty.teamsEmptyLayout.visibility == View.VISIBLE) {
            binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    private fun navigateToSpace() {
        findNavController().navigateOrCatch(
            context,
            TeamSelectedFragmentDirections.actionTeamSelectedFragmentToMessageFragment(
                args.conversationId
            )
        )
    }

    /**
     * Inner so rows can reach the fragment's view model, idlingResource, lifecycleScope and
     * navigateToSpace.
     */
    inner class TeamListAdapter :
        ListAdapter<ConversationAssignableTeam, TeamListAdapter.ViewHolder>(
            TeamListDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamListAdapter.ViewHolder {
            return ViewHolder(
                parent.context,
                ListItemTeamListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ViewHolder(
            val context: Context,
            private val binding: ListItemTeamListBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Rebinds every field on each call, so recycled holders carry no values from a
             * previous team.
             */
            fun bind(team: ConversationAssignableTeam) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.teamName = team.teamName
                // Overwrites the item's own teamHexColor with the value from ResourceUtils. Later
                // reads of this item, including the diff callback, see the converted value.
                team.teamHexColor = ResourceUtils.getTeamColor(context, team.teamHexColor)
                binding.teamColor =
                    context.getTeamsColorOrDefault(team.teamHexColor, R.attr.space_list_space_subtitle_color)
                binding.teamTypeface =
                    ResourcesCompat.getFont(context, R.font.roboto_regular)
                binding.titleColor =
                    ContextCompat.getColor(context, context.resolveAttribute(R.attr.v2_base_home_screen_text))
                binding.unreadIndicatorColor = binding.unreadIndicatorColor
                // The click handler is a coroutine in the fragment's lifecycleScope. The idle
                // state is false while validation runs and is set back to true before the dialog
                // opens.
                ViewUtils.onClickBlocking(binding.root, lifecycleScope) {
                    idlingResource?.setIdleState(false)
                    val uuid: UUID = team.teamId.toUuid()
                    val messageAlert = checkIfRoomCanBeMovedToTeam(uuid)
                    idlingResource?.setIdleState(true)
                    showAlertMessageDialog(messageAlert, okAction(messageAlert.messageAlertType, uuid))
                }
                binding.executePendingBindings()
            }

            /**
             * Runs on Dispatchers.Default. The validation request is sent first, then receive
             * suspends until the view model delivers the alert, so the order of these two calls
             * matters.
             */
            private suspend fun checkIfRoomCanBeMovedToTeam(teamId: UUID): MessageAlert =
                withContext(Dispatchers.Default) {
                    conversationInfoViewModel.checkIfRoomCanBeMovedToTeam(teamId)
                    onMoveRoomValidationResult()
                }

            private suspend fun onMoveRoomValidationResult(): MessageAlert =
                conversationInfoViewModel.moveRoomValidationResult.receive()

            // Only an OkCancel alert confirms the move; other alert types just close.
            private fun okAction(messageAlertType: MessageAlertType, teamId: UUID): () -> Unit {
                return fun() {
                    if (messageAlertType == MessageAlertType.OkCancel) {
                        conversationInfoViewModel.addSpaceToTeam(teamId)
                        navigateToSpace()
                    }
                }
            }
        }
    }

    /**
     * Rows are matched by teamId. A row is redrawn only when the name or color changes; changes to
     * other fields alone do not rebind it.
     */
    class TeamListDiffCallback : DiffUtil.ItemCallback<ConversationAssignableTeam>() {
        override fun areItemsTheSame(oldItem: ConversationAssignableTeam, newItem: ConversationAssignableTeam): Boolean =
            oldItem.teamId == newItem.teamId

        override fun areContentsTheSame(oldItem: ConversationAssignableTeam, newItem: ConversationAssignableTeam): Boolean =
            oldItem.teamName == newItem.teamName && oldItem.teamHexColor == newItem.teamHexColor
    }
}
