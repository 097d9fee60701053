/*
 * Shows telemetry report entries filtered by category, with a grid of category checkboxes above
 * the list. TTIScreen filters and sorts the caller's entry–category pairs into a cached
 * ListUIState, keyed on the full list and the selected categories. CheckboxGrid only reports
 * clicks through onCheckedChange; the caller owns the selection and must pass back an updated set
 * to change what is shown. TTITelemetryList then draws either a centered message or a lazy column
 * of entry names, depending on the state variant.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun TTITelemetryList(
    uiState: ListUIState<ReportEntry>,
    listVerticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(15.dp),
    listHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    // Resolved on every composition, even when the HasItems branch is taken.
    val noItemText = stringResource(R.string.no_tti_telemetry)
    when (uiState) {
        is ListUIState.NoItems -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("noItemsText"),
                contentAlignment = Alignment.Center
            ) {
                WebexText.PrimaryText(
                    text = noItemText,
                    fontSize = FontSize.XLARGE,
                    textAlign = TextAlign.Center
                )
            }
        }
        is ListUIState.HasItems -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("hasItemsColumn"),
                verticalArrangement = listVerticalArrangement,
                horizontalAlignment = listHorizontalAlignment
            ) {
                // Runs each time the LazyColumn content block is rebuilt, not once per row.
                TeamsLogger.info("TTI-ListComponents", "list size from ListUI: ${uiState.items.size}")
                val items = uiState.items
                // Keys come from the state's key function; from TTIScreen they look like "1:Login"
                // (position, then name), so two entries with the same name still get distinct
                // keys.
                itemsIndexed(items, key = uiState.key) { _, item ->
                    WebexText.PrimaryText(text = item.mName)
                }
            }
        }
    }
}

/**
 * The callback is noinline because the Checkbox click lambda captures and keeps it.
 */
@Composable
inline fun CheckboxGrid(
    visibleCategories: Set<TTITelemetryCategory>,
    modifier: Modifier = Modifier,
    gridCells: GridCells = GridCells.Fixed(2),
    categories: List<TTITelemetryCategory> = TTITelemetryCategory.entries,
    noinline onCheckedChange: (TTITelemetryCategory) -> Unit = {}
) {
    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
        content = {
            items(categories) { category ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Checked only if the category is in visibleCategories; the new Boolean from
                    // the click is dropped and only the category is sent, so the caller decides
                    // whether to add or remove it.
                    Checkbox(
                        checked = category in visibleCategories,
                        onCheckedChange = { onCheckedChange(category) }
                    )
                    WebexText.PrimaryText(text = category.name)
                }
            }
        }
    )
}

@Composable
fun TTIScreen(
    fullList: List<Pair<ReportEntry, TTITelemetryCategory>>,
    selectedCategories: Set<TTITelemetryCategory>,
    sortComparator: Comparator<ReportEntry> = compareBy(String.CASE_INSENSITIVE_ORDER, ReportEntry::mName),
    onCheckedChange: (TTITelemetryCategory) -> Unit,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    Column(modifier = Modifier
        .padding(padding)
        .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // sortComparator is not a remember key, so the cached state is rebuilt only when fullList
        // or selectedCategories changes.
        val listUiState = remember(fullList, selectedCategories) {
            derivedStateOf {
                // Keeps the entries whose category is selected, e.g. [(A, X), (B, Y)] with {X}
                // gives [A].
                val filtered = fullList
                    .filter { it.second in selectedCategories }
                    .map(Pair<ReportEntry, TTITelemetryCategory>::first)
                TeamsLogger.info("TTI-", "new filtered list of size ${filtered.size}")
                // Sorting happens after filtering; the default comparator orders names
                // case-insensitively, so "beta", "Alpha" becomes "Alpha", "beta". The index in
                // each key is the position in this sorted list.
                ListUIState.toListUIState(
                    filtered.sortedWith(sortComparator)
                ) { index, item ->
                    "$index:${item.mName}"
                }
            }
        }
        // Receives the same selection as the filter above, so checkbox state and list contents
        // stay consistent.
        CheckboxGrid(
            visibleCategories = selectedCategories,
            onCheckedChange = onCheckedChange
        )
        // Reading .value here makes this composition depend on the derived list state.
        TTITelemetryList(uiState = listUiState.value)
    }
}
