/*
 * Renders a full-width clickable row that asks the fragment to show its archive dialog and passes
 * the team title. The row's label comes from the team details' archive button text.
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
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun LazyItemScope.TeamDetailsFragmentCreateModeratorListItem5(
    fragment: TeamDetailsFragment,
    details: TeamDetails,
) {
    // The label is read from the details model rather than a string resource, so its wording
    // follows what the model supplies. Padding after clickable keeps the 16 dp area touchable.
    WebexText.PrimaryText(
        text = details.archiveTeamButton.text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = true,
                role = Role.Button,
                onClick = {
                    fragment.showArchiveDialog(details.title)
                },
            )
            .padding(vertical = 16.dp),
    )
}
