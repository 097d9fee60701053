/*
 * Handles a tap on a team space the user has not joined. Locked spaces open in their unjoined
 * view, and every other state shows a cancelable join confirmation. Confirming joins through the
 * fragment's team space view model, then waits for the adapter to report the joined space id and
 * opens it.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.util.TeamUtils
import kotlinx.coroutines.launch

suspend fun joinTeamSpaceAndOpen(search: Search, fragment: SearchViewPagerFragment, searchSpacesAdapter: SearchViewPagerFragment.SearchSpacesAdapter){
    val spaceId = search.getSpaceId()

    TeamsLogger.debug("Search", "joinTeamSpace() called with: spaceId = $spaceId")
    // Stores the ids on the view model first, because the details lookup and the argument-less
    // joinTeamSpace() call in the dialog both come after it.
    fragment.teamSpaceViewModel.setTeamAndSpaceId(search.getSecondaryId(), spaceId)
    val details: UnjoinedTeamSpaceDetails = fragment.teamSpaceViewModel.getUnjoinedTeamSpaceDetails(spaceId)
    val state = details.state
    TeamsLogger.debug("Search", "joinTeamSpace() called with: details = $details, state = $state")
    when (details.state) {
        UnjoinedTeamSpaceState.Locked, UnjoinedTeamSpaceState.LockedNoModerators, UnjoinedTeamSpaceState.LockedJoinable ->
            fragment.openUnjoinedTeamSpace(search)
        else -> {
            val alert = TeamUtils.getJoinSpaceAlert(fragment.resources, details)
            fragment.showAlertMessageDialog(alert, {
                fragment.teamSpaceViewModel.joinTeamSpace();
                // Launched in the fragment's lifecycle scope, so the wait ends if the fragment is
                // destroyed.
                fragment.lifecycleScope.launch {
                    val joinedSpaceId = searchSpacesAdapter.onJoinedSpace()
                    searchSpacesAdapter.openSpace(joinedSpaceId)
                }
            },
                    isCancelable = true)
        }
    }
}
