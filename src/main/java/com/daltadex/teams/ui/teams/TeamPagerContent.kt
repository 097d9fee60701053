/*
 * Observes team details from the fragment's view model as Compose state and re-renders the
 * fragment's ContentView with each value.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.TeamDetails

internal class TeamPagerContent(private val fragment: TeamPagerFragment) {
    @Composable
    fun Content() {
        // Starts from an empty TeamDetails() until the LiveData first emits, so ContentView has a
        // value on the first frame.
        val teamDetails by fragment.teamDetailsViewModel.getTeamDetails().observeAsState(TeamDetails())
        fragment.ContentView(teamDetails)
    }
}
