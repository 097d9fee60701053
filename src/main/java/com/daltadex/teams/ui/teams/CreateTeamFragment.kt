/*
 * Hosts the create-team screen as a Compose view that can also be shown as a dialog. The Compose
 * content is given this fragment, and the fragment's two actions read the team name and
 * description held in TeamsViewModel. createTeam asks the view model for a new team with a fresh
 * random UUID, then logs or announces the outcome. navigateToChooseClassificationLevel creates
 * nothing; it passes the entered values on as navigation arguments. On medium or larger devices,
 * onResume resizes the dialog window.
 */
package com.daltadex.teams.ui.teams

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class CreateTeamFragment : BaseFragment() {
    /**
     * Resolved through Koin; its teamName and teamDescription are the inputs that both createTeam
     * and navigateToChooseClassificationLevel read.
     */
    internal val teamsViewModel: TeamsViewModel by viewModel()
    /**
     * Forwarded unchanged to both createTeam and the classification navigation action; nothing in
     * this class assigns it, so it stays false unless a caller sets it.
     */
    var isOffice365: Boolean = false

    /**
     * Uses the rounded corners dialog style when the fragment is shown as a dialog.
     */
    override fun getTheme(): Int =
        when (showsDialog) {
            true -> R.style.RoundedCornersDialogFragment
            false -> super.getTheme()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the top padding differs: 24dp on medium or expanded devices, 16dp otherwise; the
        // start padding is 24dp in both cases.
        val buttonPadding =
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                PaddingValues(start = 24.dp, top = 24.dp)
            } else {
                PaddingValues(start = 24.dp, top = 16.dp)
            }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it does not outlive the
            // view when the fragment survives onDestroyView on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // These flags survive recomposition but start again as false whenever a new
                // ComposeView is built; only CreateTeamContent reads and writes them.
                val isUserInputError = remember { mutableStateOf(false) }
                val isUserInputSpecial = remember { mutableStateOf(false) }
                WebexTeamsTheme(toolkitThemeType) {
                    // The first argument is the ComposeView from the apply block; the second is
                    // the fragment itself, passed explicitly because plain this here refers to the
                    // view.
                    CreateTeamContent(this, this@CreateTeamFragment, buttonPadding, isUserInputError, isUserInputSpecial)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The size is applied in onResume, when a dialog window exists; dialog is null when the
        // fragment is not shown as a dialog, so nothing happens then.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            dialog?.window?.let {
                it.attributes?.let { attributes ->
                    attributes.width =
                        resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                    // The window applies the new width and height only when the attributes object
                    // is assigned back; changing the fields alone does not relayout the window.
                    it.attributes = attributes
                }
            }
        }
    }

    fun createTeam() {
        val teamName = teamsViewModel.teamName
        // An empty name skips creation entirely, but hiding the keyboard and popping the back
        // stack below still run.
        if (teamName.isNotEmpty()) {
            val description = teamsViewModel.teamDescription
            val isOffice365 = isOffice365
            // A new random UUID is generated on every call and passed as the key material
            // container for the new team.
            val keyMaterialContainer = UUID.randomUUID()
            val spaceId =
                teamsViewModel.createTeam(teamName, description, keyMaterialContainer, isOffice365 = isOffice365)
            // Success is judged only by whether the returned id parses as a UUID; a failure is
            // logged at debug level and nothing is shown to the user.
            if (!spaceId.isValidUuid()) {
                TeamsLogger.debug(DIALOG_TAG, "Failed to create team: $teamName")
            } else {
                // The success announcement is made only when accessibility is enabled, and uses
                // the team name in the localized string.
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        requireContext(),
                        getString(R.string.successfully_created_team_announcement, teamName)
                    )
                }
                TeamsLogger.debug(DIALOG_TAG, "Created team: $teamName $spaceId")
            }
        }
        // requireActivity would throw if the fragment were detached, so the keyboard is hidden
        // only when an activity is present.
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        // Only the non-dialog case closes the screen here, by popping the navigation back stack.
        if (!showsDialog) {
            findNavController().popBackStack()
        }
    }

    fun navigateToChooseClassificationLevel() {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        val title = teamsViewModel.teamName
        val description = teamsViewModel.teamDescription
        // The team flow is marked with isSpaceFlow false and empty people arrays, because no
        // members are picked on this screen.
        val action = CreateTeamFragmentDirections.actionCreateTeamFragmentToChooseClassificationLevelFragment()
        action.isSpaceFlow = false
        action.teamTitle = title
        action.teamDescription = description
        action.isOffice365Enabled = isOffice365
        action.createSpaceType = CreateSpaceType.CreateTeamSpace
        action.peopleIds = emptyArray()
        action.peopleEmails = emptyArray()
        findNavController().navigateOrCatch(context, action)
    }

    companion object {
        /**
         * Used as the log tag for the create-team messages.
         */
        const val DIALOG_TAG = "CREATE_TEAM_DIALOG_FRAGMENT"

        /**
         * Stores the flag under the "showFragmentAsDialog" argument key; the default is true.
         */
        fun newDialogInstance(showDialog: Boolean = true): CreateTeamFragment {
            val fragmentArgs = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return CreateTeamFragment().apply {
                arguments = fragmentArgs
            }
        }
    }
}
