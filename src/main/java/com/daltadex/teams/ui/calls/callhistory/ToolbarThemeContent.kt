/*
 * Renders the call history details toolbar inside the theme chosen by toolkitThemeType. It asks
 * the fragment for the toolbar actions that match the given block state.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class ToolbarThemeContent(
    private val fragment: CallHistoryDetailsFragment,
    private val state: CallHistoryDetailsFragment.BlockState,
    private val hideNavigation: Boolean,
) {
    @Composable
    fun Content() {
        WebexTeamsTheme(toolkitThemeType) {
            // Logged on each composition of the themed content.
            TeamsLogger.debug("CallHistory", "update toolbar")

            fragment.ToolbarComposeView(fragment.getToolbarActions(state), hideNavigation = hideNavigation)
        }
    }
}
