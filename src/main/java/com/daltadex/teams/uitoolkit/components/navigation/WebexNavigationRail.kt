/*
 * Builds a toolkit navigation rail on top of the Material 3 NavigationRail. The header stacks the
 * caller's avatar and, when one is given, a floating action button above the items. The content
 * slot puts a fixed gap before the caller's items. A theme flag picks the container color, and a
 * preview shows the rail with two items.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexNavigationRail {

    @Composable
    fun PrimaryNavigationRail(
        modifier: Modifier = Modifier,
        avatar: @Composable () -> Unit,
        fab: (@Composable () -> Unit)?,
        content: @Composable () -> Unit
    ) {
        // The test tag is chained after the caller's modifier, so UI tests can find the rail
        // whatever modifier is passed in.
        NavigationRail(
            modifier = modifier.testTag("webex_bottom_navigation_bar"),
            containerColor = if (WebexTeamsTheme.materialColor) {
                NavigationRailDefaults.ContainerColor
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            },
            header = {
                Box(Modifier.size(40.dp), Alignment.Center) {
                    // The 40 dp centered box keeps the avatar slot its full size even when the
                    // avatar lambda draws nothing, as in the preview.
                    avatar()
                }
                if (fab != null) {
                    Spacer(Modifier.height(24.dp))
                    fab()
                }
            },
            content = {
                Spacer(Modifier.height(40.dp))
                content()

            }
        )
    }

}


@Preview(name = "Navigation Rail - Default")
@Composable
fun WebexNavigationRailPreview() {
    WebexTeamsTheme {
        // fillMaxHeight gives the rail the full preview height.
        WebexNavigationRail.PrimaryNavigationRail(
            modifier = Modifier.fillMaxHeight(),
            avatar = {},
            fab = null
        ) {
            // This one also shows a badge with a count.
            WebexNavigationRailItem(
                label = "Message",
                icon = R.drawable.clear_filled,
                badgeText = "10",
                selected = false,
                onClick = { }
            )
            // This item is the selected one and has no badge.
            WebexNavigationRailItem(
                label = "spaces",
                icon = R.drawable.priority_circle_filled,
                selected = true,
                onClick = { }
            )
        }
    }
}
