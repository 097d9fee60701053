/*
 * Shows a developer-options preview of the toolkit's bottom navigation bar and tab row, stacked in
 * a padded column. One remembered integer holds the selected tab index. Each tab is marked
 * selected when its index matches it, and writes its own index back on click, which redraws the
 * row.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBar
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun NavigationComponent(modifier: Modifier) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        WebexText.PrimaryText(text = "Bottom Navigation", textDecoration = TextDecoration.Underline)
        // The caller's modifier is applied only to this bar, while the column uses its own
        // padding.
        WebexNavigationBar.PrimaryNavigationBar(
            modifier = modifier
        ) {}

        WebexText.PrimaryText(text = "Tab", textDecoration = TextDecoration.Underline, modifier = Modifier.padding(8.dp))

        // Starts at 0, so "TAB 1" is selected first.
        var state by remember { mutableStateOf(0) }
        val titles = listOf("TAB 1", "TAB 2", "TAB 3", "TAB 4", "TAB 5")

        WebexTabRow.PrimaryTabRow(state, Modifier.height(56.dp)) {
            titles.forEachIndexed { index, title ->
                WebexTab.PrimaryTabWithText(
                    selected = index == state,
                    onClick = remember(index) { {
                        // Keying remember on index keeps one click lambda per tab across
                        // recompositions; clicking "TAB 3" sets state to 2.
                        state = index
                    } },
                    label = title
                )
            }
        }
    }
}
