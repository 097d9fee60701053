/*
 * Renders a full-width clickable text row that opens the team colour dialog for the team in the
 * given details. The dialog is hosted on the activity's fragment manager.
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
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.TeamColorDialogFragment
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun LazyItemScope.TeamDetailsFragmentCreateModeratorListItem3(
    details: TeamDetails,
    fragment: TeamDetailsFragment,
) {
    // The Button role lets accessibility services announce the row as a button. Because padding
    // comes after clickable, the 16 dp vertical padding is inside the touch target.
    // requireActivity throws if the fragment is detached when the click runs.
    WebexText.PrimaryText(
        text = fragment.getString(R.string.change_team_color),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = true,
                role = Role.Button,
                onClick = {
                    TeamColorDialogFragment
                        .newInstance(details.teamId)
                        .show(fragment.requireActivity().supportFragmentManager)
                },
            )
            .padding(vertical = 16.dp),
    )
}
