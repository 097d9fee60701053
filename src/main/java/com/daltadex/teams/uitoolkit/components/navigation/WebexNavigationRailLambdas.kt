/*
 * Builds a sample navigation rail from three private composable lambdas: a gray 40 dp icon used as
 * the avatar, an empty footer used as the fab slot, and a rail of five items. The rail lambda
 * remembers one integer state holding the selected item's index, starting at 0. Each item reads
 * that state to set its selected flag and writes its own index on click, so changing the state
 * recomposes the rail with one item selected.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

// Composable 1: Icon as a lambda
private val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.priority_circle_filled),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = Color.Gray
    )
}

/**
 * Emits no content; it is passed as the rail's fab argument below.
 */
private val footerLambda: @Composable () -> Unit = {
}

// Composable 2: Navigation rail with five items;
// clicking an item makes it the selected one
private val selectionLambda: @Composable () -> Unit =  {

    val selectedItem = remember { mutableIntStateOf(0) }

    WebexNavigationRail.PrimaryNavigationRail(
        avatar = iconLambda,
        fab = footerLambda
    ){
        // Index 0 matches the state's starting value, so Messages is selected first; every new
        // item needs its own unique index, or two items would share one selection.
        WebexNavigationRailItem(
            selected = selectedItem.intValue == 0,
            onClick = { selectedItem.intValue = 0},
            icon = R.drawable.clear_filled,
            label = "Messages",
            badgeText = "99+",
            badgeContentDescription = "99+"
        )

        // Badge text and content description carry the same string here.
        WebexNavigationRailItem(
            selected = selectedItem.intValue == 1,
            onClick = { selectedItem.intValue = 1},
            icon = R.drawable.priority_circle_filled,
            label = "Teams",
            badgeText = "29",
            badgeContentDescription = "29"
        )

        // Passes no badge arguments, so this item relies on the defaults of
        // WebexNavigationRailItem.
        WebexNavigationRailItem(
            selected = selectedItem.intValue == 2,
            onClick = { selectedItem.intValue = 2},
            icon = R.drawable.priority_circle_filled,
            label = "Contacts"
        )

        WebexNavigationRailItem(
            selected = selectedItem.intValue == 3,
            onClick = { selectedItem.intValue = 3},
            icon = R.drawable.clear_filled,
            label = "Calling",
            badgeText = "1",
            badgeContentDescription = "1"
        )

        // Uses an icon badge instead of a text one, set by showBadgeIcon and badgeIconId.
        WebexNavigationRailItem(
            selected = selectedItem.intValue == 4,
            onClick = { selectedItem.intValue = 4},
            icon = R.drawable.priority_circle_filled,
            label = "Meetings",
            showBadgeIcon = true,
            badgeIconId = R.drawable.clear_filled
        )
    }

}
