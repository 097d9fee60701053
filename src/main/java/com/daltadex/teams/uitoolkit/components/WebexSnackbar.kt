/*
 * Wraps the Material 3 Snackbar with the toolkit's colors and a test tag. StandardSnackbar
 * forwards the caller's SnackbarData unchanged, so the message and any action or dismiss button
 * come from that data. Each of the five colors is chosen by reading WebexTeamsTheme.materialColor:
 * when true, the Material SnackbarDefaults apply; otherwise the theme's inverted background and
 * text colors are used.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexSnackbar {
    /**
     * Implements a standard webex snackbar composable. Use this composable to show a snackbar in any screen
     * @param modifier Modifier of the standard snackbar
     * @param snackbarData SnackbarData object used in the standard snackbar
     */
    @Composable
    fun StandardSnackbar(
        modifier: Modifier = Modifier,
        snackbarData: SnackbarData
    ) {
        // The tag is chained after the caller's modifier, so it is set even when a modifier is
        // passed in. In the non-Material branch, the action and the action content share one
        // accent color.
        Snackbar(
            modifier = modifier.testTag("WebexSnackbar"),
            containerColor = if (WebexTeamsTheme.materialColor) SnackbarDefaults.color else WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundInvertedNormal,
            contentColor = if (WebexTeamsTheme.materialColor) SnackbarDefaults.contentColor else WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted,
            actionColor = if (WebexTeamsTheme.materialColor) SnackbarDefaults.actionColor else WebexTeamsTheme.colors.themeTextColors.themeTextAccentInverted,
            actionContentColor = if (WebexTeamsTheme.materialColor) SnackbarDefaults.actionContentColor else WebexTeamsTheme.colors.themeTextColors.themeTextAccentInverted,
            dismissActionContentColor = if (WebexTeamsTheme.materialColor) SnackbarDefaults.dismissActionContentColor else WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted,
            snackbarData = snackbarData
        )
    }
}


@Composable
fun PreviewWebexSnackbar() {
    WebexTeamsTheme {
    }
}
