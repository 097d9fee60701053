/*
 * Wraps the Material 3 bottom navigation bar so it uses the Webex theme's colors and takes no
 * system window insets. Callers fill the row with items such as WebexNavigationBarItem through the
 * content slot. A preview at the end renders two sample items inside WebexTeamsTheme.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.core.graphics.toColor
import androidx.core.graphics.toColorInt
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

object WebexNavigationBar {
    /**
     * Primary composable for the Webex bottom Navigation Bar
     *
     * @param modifier modifier of this [WebexNavigationBar]
     * @param colors color for the Bottom Navigation bar
     * @param content The NavigationBarItems which are displayed inside the Navigation Bar
     */
    @Composable
    fun PrimaryNavigationBar(
        modifier: Modifier = Modifier,
        colors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
        content: @Composable RowScope.() -> Unit
    ) {
        // Integer.toHexString prints the ARGB int as unsigned hex, so an opaque black background
        // logs as "#0xff000000".
        Log.d("PerUserSettings", "WebexBottomNavigation - backgroundColor -" + "#0x${Integer.toHexString(colors.bottomNavigationBackground.toArgb())}")
        // Zero insets replace the Material default, so the bar adds no padding for the system
        // bars; any such spacing must come from the caller's modifier.
        val windowInsets = WindowInsets(0,0,0,0)
        // When WebexTeamsTheme.materialColor is true, the colors argument has no effect on the
        // container, which takes the Material default instead.
        NavigationBar(
            modifier = modifier
                .testTag("webex_bottom_navigation_bar"),
            containerColor = if (WebexTeamsTheme.materialColor)
                NavigationBarDefaults.containerColor
            else
                colors.bottomNavigationBackground,
            windowInsets = windowInsets,
            content = content
        )
    }
}

@PreviewScreenSizes
@Composable
fun WebexNavigationBarPreview() {
    WebexTeamsTheme {
        // The first sample item is selected and shows the text badge "10", because showBadgeIcon
        // is false.
        WebexNavigationBar.PrimaryNavigationBar() {
            WebexNavigationBarItem(
                selected = true,
                onClick = {

                },
                label = "Messaging",
                iconId = R.drawable.webex_tab_messaging_unselected_selector,
                colors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
                badgeText = "10",
                alwaysShowLabel = true,
                // We can use a icon instead of text badge, both are mutually exclusive
                showBadgeIcon = false
            )
            // The second sample item is unselected and relies on the default showBadgeIcon value.
            WebexNavigationBarItem(
                selected = false,
                onClick = {

                },
                label = "Team",
                iconId = R.drawable.webex_tab_teams_unselected_selector,
                colors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
                badgeText = "10",
                alwaysShowLabel = true
            )
        }
    }
}
