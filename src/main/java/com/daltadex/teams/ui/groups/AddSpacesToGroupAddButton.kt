/*
 * Draws the primary Add button with 16dp padding on its end side, taking its click handler and
 * enabled state from the caller.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

@Composable
internal fun RowScope.AddSpacesToGroupAddButton(
    onAddButtonClicked: () -> Unit,
    isAddButtonEnabled: Boolean
) {
    // Screen readers get a separate content description string instead of the visible Add label.
    WebexButton.PrimaryButton(
        onClick = onAddButtonClicked,
        modifier = Modifier.padding(end = 16.dp),
        text = stringResource(R.string.add),
        contentDescription = stringResource(
            R.string.accessibility_space_group_add_selected_spaces_to_section
        ),
        enabled = isAddButtonEnabled
    )
}
