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
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexNavigationRail {

    @Composable
    fun PrimaryNavigationRail(
        modifier: Modifier = Modifier,
        avatar: @Composable () -> Unit,
        fab: (@Composable () -> Unit)?,
        content: @Composable () -> Unit
    ) {
        NavigationRail(
            modifier = modifier.testTag("webex_bottom_navigation_bar"),
            containerColor = if (WebexTeamsTheme.materialColor) {
                NavigationRailDefaults.ContainerColor
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            },
            header = {
                Box(Modifier.size(40.dp), Alignment.Center) {
                    // Centered in a fixed 40dp box whatever the avatar's own size.
                    avatar()
                }
                if (fab != null) {
                    // The 24dp gap is added only with a fab, so an avatar alone leaves no trailing
                    // space.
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


@Preview(group = PREVIEWS, name = "Navigation Rail - Default")
@Composable
fun WebexNavigationRailPreview() {
    WebexTeamsTheme {
        W.Preview {
            // fillMaxHeight gives the rail a height for the items' weights to split.
            WebexNavigationRail(
                Modifier
                    .fillMaxHeight()
            ) {
                // Equal weights give each item a third of the rail's height; this one also shows a
                // badge with a count.
                WebexNavigationRailItem(
                    modifier = Modifier.weight(1f),
                    label = "Message",
                    iconId = WebexRes.drawable.ic_messages,
                    badgeText = "10",
                    selected = false,
                    onClick = { }
                )
                WebexNavigationRailItem(
                    modifier = Modifier.weight(1f),
                    label = "spaces",
                    iconId = WebexRes.drawable.ic_spaces,
                    selected = true,
                    onClick = { }
                )
                // Selected and disabled together, to show that combination.
                WebexNavigationRailItem(
                    modifier = Modifier.weight(1f).enabled(false),
                    label = "disabled",
                    iconId = WebexRes.drawable.ic_add_outline,
                    selected = true,
                    onClick = { }
                )
            }
        }
    }
}
