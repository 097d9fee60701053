/*
 * Renders a lazy-list row with a full-width text field for the team description, working the same
 * way as the team name row. Every change goes to the caller's Compose state, which the field
 * displays, and as plain text to the fragment's update view model.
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
internal fun LazyItemScope.TeamDetailsFragmentCreateModeratorListItem2(
    fragment: TeamDetailsFragment,
    teamDescriptionInput: MutableState<TextFieldValue>,
) {
    // The state holds the whole TextFieldValue, including cursor and selection, while the view
    // model gets only its text. On clear, the view model string and the state are both reset to
    // empty.
    WebexEditText.PrimaryEditText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        value = teamDescriptionInput.value,
        onValueChange = { newText: TextFieldValue ->
            teamDescriptionInput.value = newText
            fragment.teamDetailsUpdateViewModel.teamDescriptionInput = newText.text
        },
        onClear = {
            fragment.teamDetailsUpdateViewModel.teamDescriptionInput = ""
            teamDescriptionInput.value = TextFieldValue("")
        },
        label = fragment.getString(R.string.team_description),
        testTag = "teamDetailsDescription",
    )
}
