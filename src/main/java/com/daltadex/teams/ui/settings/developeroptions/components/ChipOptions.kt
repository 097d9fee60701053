/*
 * Renders a fixed, top-to-bottom gallery of chip variants for a developer options screen. Every
 * selected, enabled and icon value is a literal, and nothing is held in remembered state, so each
 * chip always shows the same appearance it was given here. Filter chips come first, each followed
 * by a spacer, then the multiline chip, then four input chips that have no spacers between them.
 */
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

    // Column stacks its children in call order, so the order of the calls below is the display
    // order; the 16dp padding insets the whole list.
    Column(modifier = Modifier.padding(16.dp)) {

        WebexChip.PrimaryFilterChip(text = "Filter chip")

        // An empty Spacer with 8dp padding on every side is 16dp tall, giving a 16dp gap between
        // chips.
        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(text = "Disabled filter chip", enabled = false)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(selected = true, text = "Selected filter chip")

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(selected = true, text = "Disabled selected filter chip", enabled = false)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(text = "Dropdown filter chip", showDropdownIcon = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(text = "Disabled dropdown filter chip", enabled = false, showDropdownIcon = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(selected = true, text = "Selected dropdown filter chip", showDropdownIcon = true)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(selected = true, text = "Disabled selected dropdown filter chip", enabled = false, showDropdownIcon = true)

        Spacer(modifier = Modifier.padding(8.dp))

        // The leading icon is passed as a drawable resource id and is paired with showLeadingIcon
        // = true.
        WebexChip.PrimaryFilterChip(text = "Icon filter chip", showLeadingIcon = true, leadingIconId = R.drawable.warning_filled)

        Spacer(modifier = Modifier.padding(8.dp))

        WebexChip.PrimaryFilterChip(selected = true, text = "Selected icon chip", showLeadingIcon = true, leadingIconId = R.drawable.warning_filled)

        Spacer(modifier = Modifier.padding(8.dp))

        // Called with no arguments, so its label and state come from its own defaults.
        WebexChip.MultilineLabelFilterChip()

        Spacer(modifier = Modifier.padding(8.dp))

        // The avatar lambda is empty and draws nothing.
        WebexChip.PrimaryInputChip(selected = false, text = "Input chip with Avatar", avatar = {})

        WebexChip.PrimaryInputChip(selected = true, text = "Input chip with Avatar", avatar = {})

        WebexChip.PrimaryInputChip(selected = false, text = "Input chip with Avatar and Icon", avatar = {}, showTrailingIcon = true)

        WebexChip.PrimaryInputChip(selected = true, text = "Input chip with Avatar and Icon", avatar = {}, showTrailingIcon = true)

    }
}
