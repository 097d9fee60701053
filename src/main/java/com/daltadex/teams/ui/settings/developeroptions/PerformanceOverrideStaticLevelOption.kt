/*
 * Shows a developer-option row where one of six chips can be picked as a fixed device performance
 * level. The level string passed in is parsed as the index of the chip to select. Each tap sends
 * the new index to the mobile settings view model, or sends -1 when the selected chip is tapped
 * again.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.util.getMobileSettingsViewModel

@Composable
fun PerformanceOverrideStaticLevelOption(level: String) {
    // The index in this list is the value sent on. For example, index 2 means Normal and index 5
    // means Top.
    val list = listOf("Low", "Medium", "Normal", "High", "HighPlus", "Top")
    ListItem(
        headlineContent = { Text(text = "Override Device Performance Level") },
        modifier = Modifier,
        supportingContent = { FilterChip(list, level.toIntOrNull() ?: -1) },
    )
}

@Composable
fun FilterChip(arrayList: List<String>, initialIndex: Int) {
    // The selection is remembered state seeded once from initialIndex, so a later change to the
    // passed index does not reset it. A non-numeric level arrives as -1 and leaves no chip
    // selected, and so does an index of 6 or more.
    var selectedItem by remember { mutableIntStateOf(initialIndex) }
    FlowRow(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        arrayList.forEachIndexed { index, s ->
            WebexChip.PrimaryFilterChip(
                text = s,
                onClick = {
                    // Tapping the selected chip again clears the override (-1)
                    selectedItem = if (selectedItem == index) -1 else index
                    getMobileSettingsViewModel().overrideStaticPerfLevel(selectedItem)
                },
                selected = selectedItem == index,
            )
        }
    }
}
