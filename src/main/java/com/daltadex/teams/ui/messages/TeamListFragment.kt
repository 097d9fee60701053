/*
 * Shows the teams list through the base list fragment. Each emission of TeamsViewModel's team list
 * goes to updateTeamList, and clicking an item opens that team's pager screen, passing the id as a
 * string.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.ui.teams.TeamListBaseFragment
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatchIfPaneIsOpen
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamListFragment : TeamListBaseFragment() {

    /**
     * Koin supplies this view model lazily, on first access.
     */
    private val teamsViewModel: TeamsViewModel by viewModel()

    override fun handleListItemClickEvent(item: TeamBricklet) {
        val action = SpaceListFragmentDirections.actionSpaceListFragmentToTeamPagerFragment(
            item.teamId.toString()
        )

        findNavController().navigateOrCatchIfPaneIsOpen(
            activity, action
        )
    }

    override fun addObservers() {
        // Sets the guidance landing to the team landing before the team list observer is attached.
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.TeamLanding)
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // start again with a new view.
        teamsViewModel.teamsList.observe(viewLifecycleOwner) { result ->
            updateTeamList(result)
        }
    }

    override fun createEmptyListView(): ComposeView {
        return ComposeView(requireContext()).also {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                // The theme wraps no content, so the empty-list view draws nothing.
                WebexTeamsTheme(toolkitThemeType) {
                    // empty view
                }
            }
        }
    }
}
