/*
 * Shows one team's details as Compose content inside an inflated layout, and runs the leave and
 * archive flows for that team. onCreateView hands the navigation team id to the activity-scoped
 * TeamDetailsViewModel, and onViewCreated sets the Compose content and observes the archive and
 * removal LiveData to announce the result and navigate back. The content picks an editable
 * moderator list or a read-only member list from the current details. Name and description edits
 * held in the fragment-scoped TeamDetailsUpdateViewModel are sent to teamViewModel in onPause.
 * Leave and archive open confirmation dialogs on lifecycleScope and call the view model only when
 * the user confirms.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TeamDetailsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The id is set only when an arguments bundle exists, so requireArguments cannot throw
        // inside this block. It is set before the view exists, so the details LiveData observed by
        // the content refers to this team.
        arguments?.let {
            val args = TeamDetailsFragmentArgs.fromBundle(requireArguments())
            teamViewModel.setTeamId(args.teamId.toUuid())
        }
        // The layout must hold a ComposeView with id composeContent, because initContentViews
        // looks it up by that id once this view is attached.
        return inflater.inflate(R.layout.fragment_compose_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentViews()
        // Only a true value acts: it announces the archive message and leaves the screen, while
        // false values are ignored.
        teamViewModel.isArchived.observe(viewLifecycleOwner) {
            if (it) {
                announceTeamRemoved(true)
                // Navigate back to Teams tab if currentUser succeeded archiving the team
                navigateBackToTeams()
            }
        }
        // A true value means the user left the team, so the leave message is announced before
        // navigating away.
        teamViewModel.getTeamRemoved().observe(viewLifecycleOwner) {
            if (it) {
                // Navigate back to Teams tab after leaving team
                announceTeamRemoved()
                navigateBackToTeams()
            }
        }
    }

    /**
     * The title comes from the current details value and may be null if details never loaded; it
     * is then passed to the format string as null. With the default false, the leave message is
     * used.
     */
    private fun announceTeamRemoved(isArchived: Boolean = false) {
        val teamDetails = teamViewModel.getTeamDetails().value
        val announceTeamRemovedMsg = if (isArchived)
            getString(
                R.string.archive_this_team_room_success_announcement,
                teamDetails?.title
            ) else
            getString(R.string.leave_team_success_announcement, teamDetails?.title)
        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), announceTeamRemovedMsg)
    }

    private fun initContentViews() {
        // The safe calls mean that if composeContent is missing, nothing is drawn and no exception
        // is thrown.
        view?.findViewById<ComposeView>(R.id.composeContent)?.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    CreateContent(teamViewModel.getTeamDetails())
                }
            }
        }
        // Announces the screen name once, right after the content is set.
        AccessibilityUtil.announceForAccessibilityCompat(requireView(), R.string.team_details)
    }

    @Composable
    fun CreateContent(data: LiveData<TeamDetails>) {
        // observeAsState starts at null, so nothing is composed until the first TeamDetails value
        // arrives.
        val details = data.observeAsState().value ?: return

        // isSelfModerator alone picks the layout: moderators get the editable fields and the
        // archive item, others do not.
        if (details.isSelfModerator) {
            CreateModeratorList(model = details)
        } else {
            CreateTeamMemberList(model = details)
        }
    }

    @Composable
    private fun CreateModeratorList(model: TeamDetails) {
        // Input already held in teamDetailsUpdateViewModel wins over model.title when it is
        // non-null. remember has no key, so a later change to model.title does not reset text
        // already in the field.
        val teamNameValue = remember {
            mutableStateOf(TextFieldValue(teamDetailsUpdateViewModel.teamNameInput ?: model.title))
        }

        val descriptionValue = remember {
            mutableStateOf(TextFieldValue(teamDetailsUpdateViewModel.teamDescriptionInput ?: model.summary))
        }

        val contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_teamDetails"),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The name and description states are handed to the first two items, so their edits
            // land in the states created above.
            item { TeamDetailsFragmentCreateModeratorListItem1(fragment = this@TeamDetailsFragment, teamNameInput = teamNameValue) }
            item { TeamDetailsFragmentCreateModeratorListItem2(fragment = this@TeamDetailsFragment, teamDescriptionInput = descriptionValue) }
            item { TeamDetailsFragmentCreateModeratorListItem3(details = model, fragment = this@TeamDetailsFragment) }
            item { TeamDetailsFragmentCreateModeratorListItem4(fragment = this@TeamDetailsFragment, details = model) }
            // The archive and leave items are added only when the matching button in the model is
            // enabled, so either item can be absent.
            if (model.archiveTeamButton.isEnabled) {
                item { TeamDetailsFragmentCreateModeratorListItem5(fragment = this@TeamDetailsFragment, details = model) }
            }
            if (model.leaveTeamButton.isEnabled) {
                item { CreateLeaveTeamItem(model) }
            }
        }
    }

    @Composable
    private fun CreateTeamMemberList(model: TeamDetails) {
        val contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_teamDetails"),
            contentPadding = contentPadding,
        ) {
            item {
                TeamDetailsFragmentCreateModeratorListItem3(details = model, fragment = this@TeamDetailsFragment)
            }
            item {
                TeamDetailsFragmentCreateModeratorListItem4(fragment = this@TeamDetailsFragment, details = model)
            }
            if (model.leaveTeamButton.isEnabled) {
                item { CreateLeaveTeamItem(model) }
            }
        }
    }

    @Composable
    fun CreateLeaveTeamItem(model: TeamDetails) {
        val allMembers by teamViewModel.getTeamMemberListItems()
            .observeAsState(initial = emptyList())

        // Both counts are read once through .value, not observed, and fall back to 0 when unset.
        // Example: 1 moderator, the current user a moderator and 3 other members gives the
        // cannot-leave dialog. With 0 other members, or counts not yet loaded, the leave dialog
        // opens.
        val moderatorCount = teamViewModel.moderatorMemberCount.value ?: 0
        val nonModeratorCount = teamViewModel.nonModeratorMemberCount.value ?: 0

        TeamsLogger.debug(
            "Spaces",
            "Total size: ${allMembers.size} moderatorCount count:$moderatorCount nonModeratorCount count:$nonModeratorCount"
        )
        WebexText.ErrorText(
            text = model.leaveTeamButton.text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = true,
                    role = Role.Button,
                    onClick = {
                        // The only moderator can't leave while non-moderator members remain
                        if (moderatorCount == 1 && teamViewModel.isCurrentUserAModerator() && nonModeratorCount > 0) {
                            showCannotLeaveDialog()
                        } else {
                            showLeaveDialog(model.title)
                        }
                    }
                )
                .padding(vertical = 16.dp)
        )
    }

    /**
     * A non-null changed value counts as an edit: its change flag is reset and the value is saved.
     * If both are null, nothing is saved. If only one changed, the other reaches
     * saveTeamTitleAndSummary as null.
     */
    override fun onPause() {
        super.onPause()
        val newTitle: String? = teamDetailsUpdateViewModel.changedTeamName
        if (newTitle != null) {
            teamDetailsUpdateViewModel.isTeamNameInputChanged = false
        }
        val newSummary = teamDetailsUpdateViewModel.changedTeamDescription
        if (newSummary != null) {
            teamDetailsUpdateViewModel.isTeamDescriptionInputChanged = false
        }
        if (newTitle == null && newSummary == null) {
            return
        }
        teamViewModel.saveTeamTitleAndSummary(newTitle, newSummary)
    }

    private fun showCannotLeaveDialog() {
        // The dialog is shown from a coroutine on the main dispatcher, tied to the fragment's
        // lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            WebexAlertDialog.showWebexAlertDialog(
                requireContext(),
                getString(R.string.only_moderator_cant_leave_team_dialog_text),
                getString(R.string.only_moderator_cant_leave_team_header),
                negativeStr = null
            )
        }
    }

    private fun showLeaveDialog(teamName: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null team name becomes an empty string in the message.
            val leaveTeamDialogText = getString(R.string.leave_team_dialog_text, teamName ?: "")
            val leaveRoomDialogTitle = getString(R.string.leave_team)
            val isLeaveTeam = WebexAlertDialog.showWebexAlertDialog(
                requireContext(),
                leaveTeamDialogText,
                leaveRoomDialogTitle
            )
            // Only confirmation calls leaveTeam. Navigation is not done here; it follows from the
            // getTeamRemoved observer set in onViewCreated.
            if (isLeaveTeam) {
                teamViewModel.leaveTeam()
            }
        }
    }

    /**
     * Same flow as the leave dialog. A confirmed archive calls archiveTeam, and the isArchived
     * observer then announces it and navigates back.
     */
    fun showArchiveDialog(teamName: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            val archiveTeamDialogText =
                getString(R.string.archive_team_dialog_text, teamName ?: "")
            // The title string comes from the wrapper module's R class, not this module's R.
            val archiveTeamDialogTitle = getString(com.daltadex.teams.wrapper.R.string.LS_ArchiveTeam)
            val isArchiveTeam = WebexAlertDialog.showWebexAlertDialog(
                requireContext(),
                archiveTeamDialogText,
                archiveTeamDialogTitle
            )
            if (isArchiveTeam) {
                teamViewModel.archiveTeam()
            }
        }
    }

    private fun navigateBackToTeams() {
        // Goes to the space list through navigateOrCatch, passing the fragment's context, which
        // may be null.
        findNavController().navigateOrCatch(
            context,
            TeamDetailsFragmentDirections.actionTeamDetailsFragmentToSpaceListFragment()
        )
    }

    /**
     * Koin's activityViewModel gives one instance per host activity, so other fragments in that
     * activity share it and it outlives this fragment's view.
     */
    internal val teamViewModel: TeamDetailsViewModel by activityViewModel()

    // Attach to a view model scoped within TeamDetailsFragment
    internal val teamDetailsUpdateViewModel: TeamDetailsUpdateViewModel by viewModels()
}
