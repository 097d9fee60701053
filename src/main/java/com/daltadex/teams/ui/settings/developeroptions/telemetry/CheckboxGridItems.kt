/*
 * Builds the cells of a lazy vertical grid of telemetry category checkboxes. It adds one cell per
 * entry of allCategories, in list order. A cell is checked when its category is in
 * visibleCategories, and clicks are reported through onCheckedChange.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory
import com.daltadex.teams.uitoolkit.components.WebexCheckbox

private class CheckboxGridItems(
    private val allCategories: List<TTITelemetryCategory>,
    private val visibleCategories: Set<TTITelemetryCategory>,
    private val onCheckedChange: (TTITelemetryCategory) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        allCategories.forEach { category ->
            lazyVerticalGrid.item {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Checked state comes only from set membership: with allCategories [A, B, C]
                    // and visibleCategories {B}, only B shows as checked.
                    val isChecked = category in visibleCategories
                    WebexCheckbox.PrimaryCheckboxWithLabel(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .padding(vertical = 6.dp),
                        text = category.prettyStr,
                        checked = isChecked,
                        onCheckedChange = { onCheckedChange(category) },
                    )
                }
            }
        }
    }
}
