/*
 * Renders a full-width clickable text row that navigates from team details to the archived spaces
 * screen for the current team. The team id is passed through the generated navigation directions.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.util.navigateOrCatch

@Composable
internal fun LazyItemScope.TeamDetailsFragmentCreateModeratorListItem4(
    fragment: TeamDetailsFragment,
    details: TeamDetails,
) {
    // The click goes through navigateOrCatch with the fragment's context instead of calling
    // navigate directly. teamId is converted with toString because the generated action takes it
    // as a string argument.
    WebexText.PrimaryText(
        text = fragment.getString(R.string.archived_spaces),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = true,
                role = Role.Button,
                onClick = {
                    fragment.findNavController().navigateOrCatch(
                        fragment.context,
                        TeamDetailsFragmentDirections.actionTeamDetailsFragmentToArchivedSpacesFragment(details.teamId.toString()),
                    )
                },
            )
            .padding(vertical = 16.dp),
    )
}
