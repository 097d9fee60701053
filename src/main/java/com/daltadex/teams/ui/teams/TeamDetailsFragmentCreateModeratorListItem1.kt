/*
 * Renders a lazy-list row with a full-width text field for the team name. It keeps two copies of
 * the text in step: the caller's Compose state, which the field displays, and the plain string on
 * the fragment's update view model.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText

@Composable
internal fun LazyItemScope.TeamDetailsFragmentCreateModeratorListItem1(
    fragment: TeamDetailsFragment,
    teamNameInput: MutableState<TextFieldValue>,
) {
    // Every edit and every clear writes both copies. Clearing stores a new empty TextFieldValue,
    // which also resets the cursor and selection.
    WebexEditText.PrimaryEditText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        value = teamNameInput.value,
        onValueChange = { newText: TextFieldValue ->
            teamNameInput.value = newText
            fragment.teamDetailsUpdateViewModel.teamNameInput = newText.text
        },
        onClear = {
            fragment.teamDetailsUpdateViewModel.teamNameInput = ""
            teamNameInput.value = TextFieldValue("")
        },
        label = fragment.getString(R.string.team_name),
        testTag = "teamDetailsTitle",
    )
}
