/*
 * Draws a clickable category header whose arrow icon and accessibility label follow the parent
 * title's entry in a shared expand map. A click flips that entry, and because the map is snapshot
 * state, this header and anything else reading the entry recompose with the new value.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Sticky header section for feature categories
 * Shows parent title that stays at top during scrolling
 */
@Composable
fun LazyItemScope.FeatureListStickyHeader(
    parentTitle: String,
    expandedState: SnapshotStateMap<String, Boolean>
) {
    // The title serves as both the test tag and the map key, so two categories with the same title
    // share one expanded flag.
    ListItem(
        headlineContent = { FeatureListContentParentTitle(parentTitle) },
        modifier = Modifier
            .testTag(parentTitle)
            .fillMaxWidth()
            .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .clickable {
                // A title missing from the map counts as collapsed, so the first click stores
                // true. The icon also treats a missing entry as collapsed, showing the down arrow
                // and "Expand".
                val currentState = expandedState[parentTitle] ?: false
                expandedState[parentTitle] = !currentState
            },
        leadingContent = {
            Icon(
                painter = painterResource(
                    id = if (expandedState[parentTitle] == true) R.drawable.ic_arrow_up_bold
                    else R.drawable.ic_arrow_down_bold
                ),
                contentDescription = if (expandedState[parentTitle] == true) "Collapse" else "Expand",
                modifier = Modifier.size(16.dp),
                tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
            )
        }
    )
}
