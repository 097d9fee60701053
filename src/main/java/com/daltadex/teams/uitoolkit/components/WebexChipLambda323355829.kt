package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

/**
 * Filter chips come in enabled and disabled pairs, covering plain, selected, dropdown and selected
 * dropdown states.
 */
@Composable
internal fun WebexChipLambda323355829() {
    Column(modifier = Modifier.padding(8.dp)) {
        WebexChip.PrimaryFilterChip(labelText = "Filter chip")
        WebexChip.PrimaryFilterChip(labelText = "Disabled filter chip", isEnabled = false)
        WebexChip.PrimaryFilterChip(isSelected = true, labelText = "Selected filter chip")
        WebexChip.PrimaryFilterChip(isSelected = true, labelText = "Disabled selected filter chip", isEnabled = false)
        WebexChip.PrimaryFilterChip(labelText = "Dropdown filter chip", hasDropdown = true)
        WebexChip.PrimaryFilterChip(labelText = "Disabled dropdown filter chip", hasDropdown = true, isEnabled = false)
        WebexChip.PrimaryFilterChip(isSelected = true, labelText = "Selected dropdown filter chip", hasDropdown = true)
        WebexChip.PrimaryFilterChip(isSelected = true, labelText = "Disabled selected dropdown filter chip", hasDropdown = true, isEnabled = false)
        // The icon cases set hasLeadingIcon together with leadingIconId and have no disabled
        // variant.
        WebexChip.PrimaryFilterChip(labelText = "Icon filter chip", hasLeadingIcon = true, leadingIconId = R.drawable.warning_filled)
        WebexChip.PrimaryFilterChip(isSelected = true, labelText = "Selected icon chip", hasLeadingIcon = true, leadingIconId = R.drawable.warning_filled)
        // maxLines = 1 caps the multiline label chip at a single line.
        WebexChip.MultilineLabelFilterChip(maxLines = 1)
        // Input chips pair unselected and selected states, first without the trailing icon, then
        // with it; each gets its own avatar composable.
        WebexChip.PrimaryInputChip(
            isSelected = false,
            labelText = "Input chip with Avatar",
            showAvatar = true,
            avatar = { WebexChipLambda1435560985() },
        )
        WebexChip.PrimaryInputChip(
            isSelected = true,
            labelText = "Input chip with Avatar",
            showAvatar = true,
            avatar = { WebexChipLambda761981630() },
        )
        WebexChip.PrimaryInputChip(
            isSelected = false,
            labelText = "Input chip with Avatar and Icon",
            showAvatar = true,
            avatar = { WebexChipLambda409227041() },
            showTrailingIcon = true,
        )
        WebexChip.PrimaryInputChip(
            isSelected = true,
            labelText = "Input chip with Avatar and Icon",
            showAvatar = true,
            avatar = { WebexChipLambda1580435712() },
            showTrailingIcon = true,
        )
    }
}
