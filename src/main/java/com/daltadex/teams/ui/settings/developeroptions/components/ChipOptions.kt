package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexChip

/*
Shows all the examples of Chips
    #1 Primary Filter Chip
    #2 MultiLine Filter Chip
    #3 Primary Input Chip
*/
@Composable
fun ChipComponent() {

    // The 16dp padding insets every sample from the screen edges.
    Column(modifier = Modifier.padding(16.dp)) {

        WebexChip.PrimaryFilterChip(chipText = "Filter chip")

        // Padding on an empty Spacer becomes its size, so each gap is 16dp tall (8dp above plus
        // 8dp below).
        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(chipText = "Disabled filter chip", isEnabled = false)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(isSelected = true, chipText = "Selected filter chip")

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(isSelected = true, chipText = "Disabled selected filter chip", isEnabled = false)

        Spacer(modifier = Modifier.padding(8.dp))

        // The dropdown samples repeat the four enabled and selected combinations above with
        // showDropdown on.
        WebexChip.PrimaryFilterChip(chipText = "Dropdown filter chip", showDropdown = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(chipText = "Disabled dropdown filter chip", isEnabled = false, showDropdown = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(isSelected = true, chipText = "Selected dropdown filter chip", showDropdown = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(isSelected = true, chipText = "Disabled selected dropdown filter chip", isEnabled = false, showDropdown = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(chipText = "Icon filter chip", showIcon = true, iconId = R.drawable.warning_filled)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(isSelected = true, chipText = "Selected icon chip", showIcon = true, iconId = R.drawable.warning_filled)

        Spacer(modifier = Modifier.padding(8.dp))

        // maxLines = 1 keeps this sample's label to a single line.
        WebexChip.MultilineLabelFilterChip(maxLines = 1)

        Spacer(modifier = Modifier.padding(8.dp))

        // No spacers between the input chips, so they stack with no gap. The empty avatar lambda
        // draws nothing.
        WebexChip.PrimaryInputChip(isSelected = false, chipText = "Input chip with Avatar", showAvatar = true, avatar = {})

        WebexChip.PrimaryInputChip(isSelected = true, chipText = "Input chip with Avatar", showAvatar = true, avatar = {})

        WebexChip.PrimaryInputChip(isSelected = false, chipText = "Input chip with Avatar and Icon", showAvatar = true, avatar = {}, showIcon = true)

        WebexChip.PrimaryInputChip(isSelected = true, chipText = "Input chip with Avatar and Icon", showAvatar = true, avatar = {}, showIcon = true)

    }
}
