/*
 * Draws the Material bottom bar with theme-derived colors by default, passing the caller's row
 * content straight through and tagging the bar for UI tests.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.uitoolkit.theme.transparent

object WebexBottomNavigation {

  @Composable
  fun PrimaryBottomNavigation(
    modifier: Modifier = Modifier,
    colors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
    content: @Composable RowScope.() -> Unit
  ) {
    // Logs on each recomposition; toHexString prints the packed ARGB Int unsigned, so opaque white
    // appears as ffffffff.
    Log.d(
      "PerUserSettings",
      "WebexBottomNavigation - backgroundColor -#0x${Integer.toHexString(colors.bottomNavigationBackground.toArgb())}"
    )

    // The transparent content color becomes the default tint for any item that sets none.
    BottomNavigation(
      modifier = modifier.testTag("webex_bottom_navigation_bar"),
      backgroundColor = colors.bottomNavigationBackground,
      contentColor = transparent,
      content = content
    )
  }
}
