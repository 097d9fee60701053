/*
 * Renders one health-check group as a lazy-list entry: a clickable header showing the group title,
 * an arrow, and one status icon per item, followed by the item rows when the group is expanded.
 * Expansion lives in a SnapshotStateMap keyed by groupIndex and shared with the caller. A click
 * writes the flag into the map, and recomposition reads it back to rotate the arrow and to decide
 * whether the fragment's HealthCheckListItem runs for each item. Because the class implements the
 * composable function type itself, an instance can be passed wherever a LazyItemScope content
 * lambda is expected.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Suppress("FunctionName")
internal class ExpandableHealthCheckItem(private val groupIndex: Int, private val expandedStates: SnapshotStateMap<Int, Boolean>, private val group: HealthCheckerFragment.HealthCheckGroup, private val fragment: HealthCheckerFragment) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        // Toggles whether this group's items are shown
                        expandedStates[groupIndex] = !(expandedStates[groupIndex] ?: false)
                    },
                )
                .semantics(mergeDescendants = false) {
                    // Accessibility services announce the whole column as a button, while
                    // mergeDescendants = false keeps the children's semantics separate.
                    role = Role.Button
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ListItem(
                headlineContent = {
                    WebexText.PrimaryText(
                        text = fragment.serviceNames[group.title]?.let { stringResource(it) } ?: group.title,
                        fontSize = FontSize.LARGE,
                    )
                },
                leadingContent = {
                    Icon(
                        painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_arrow_down_regular),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(if (expandedStates[groupIndex] == true) 180f else 0f)
                            .size(16.dp, 18.dp),
                        tint = WebexTeamsTheme.colors.listItemColors.listItemIcon,
                    )
                },
                trailingContent = {
                    group.items.forEach { item ->
                        if (item.isSuccess == true) {
                            // Each item whose isSuccess is null gets no icon. Items with true,
                            // null and false therefore produce two icons: a green check and then
                            // an error mark.
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(
                                        end = 4.dp,
                                    ),
                                painter = painterResource(com.daltadex.teams.R.drawable.ic_check_circle_green),
                                contentDescription = null,
                            )
                        }
                        if (item.isSuccess == false) {
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(
                                        end = 4.dp,
                                    ),
                                painter = painterResource(com.daltadex.teams.R.drawable.ic_error_16_r1),
                                contentDescription = null,
                            )
                        }
                    }
                },
            )
            // The same strict true check as the arrow is used here, so the arrow direction and row
            // visibility always agree.
            if (expandedStates[groupIndex] == true) {
                group.items.forEach {
                    // The item rows are emitted inside the same Column, directly under the header.
                    fragment.HealthCheckListItem(it)
                }
            }
        }
    }
}
