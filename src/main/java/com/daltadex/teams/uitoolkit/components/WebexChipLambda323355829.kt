/*
 * Lays out a sample of chips in a column padded by 8 dp. The sample covers filter chips in several
 * selected, enabled, dropdown and leading-icon states, one multiline-label filter chip, and four
 * input chips. Every chip gets literal arguments, so the column keeps no state. Each avatar slot
 * takes a lambda that calls another composable of this package.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

@Composable
internal fun WebexChipLambda323355829() {
    Column(modifier = Modifier.padding(8.dp)) {
        // The eight plain filter chips go through the combinations of selected and
        // showDropdownIcon, each followed by its disabled twin. Any argument left out takes the
        // chip's default.
        WebexChip.PrimaryFilterChip(text = "Filter chip")
        WebexChip.PrimaryFilterChip(text = "Disabled filter chip", enabled = false)
        WebexChip.PrimaryFilterChip(selected = true, text = "Selected filter chip")
        WebexChip.PrimaryFilterChip(selected = true, text = "Disabled selected filter chip", enabled = false)
        WebexChip.PrimaryFilterChip(text = "Dropdown filter chip", showDropdownIcon = true)
        WebexChip.PrimaryFilterChip(text = "Disabled dropdown filter chip", showDropdownIcon = true, enabled = false)
        WebexChip.PrimaryFilterChip(selected = true, text = "Selected dropdown filter chip", showDropdownIcon = true)
        WebexChip.PrimaryFilterChip(selected = true, text = "Disabled selected dropdown filter chip", showDropdownIcon = true, enabled = false)
        // The icon cases set showLeadingIcon together with leadingIconId and have no disabled
        // variant.
        WebexChip.PrimaryFilterChip(text = "Icon filter chip", showLeadingIcon = true, leadingIconId = R.drawable.warning_filled)
        WebexChip.PrimaryFilterChip(selected = true, text = "Selected icon chip", showLeadingIcon = true, leadingIconId = R.drawable.warning_filled)
        // The multiline label chip shows the label of line 1.
        WebexChip.MultilineLabelFilterChip(lineNumber = 1)
        // The input chips run selected false then true, first without and then with
        // showTrailingIcon. Each chip has its own avatar composable.
        WebexChip.PrimaryInputChip(
            selected = false,
            text = "Input chip with Avatar",
            avatar = { WebexChipLambda1435560985() },
        )
        WebexChip.PrimaryInputChip(
            selected = true,
            text = "Input chip with Avatar",
            avatar = { WebexChipLambda761981630() },
        )
        WebexChip.PrimaryInputChip(
            selected = false,
            text = "Input chip with Avatar and Icon",
            avatar = { WebexChipLambda409227041() },
            showTrailingIcon = true,
        )
        WebexChip.PrimaryInputChip(
            selected = true,
            text = "Input chip with Avatar and Icon",
            avatar = { WebexChipLambda1580435712() },
            showTrailingIcon = true,
        )
    }
}
