package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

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
