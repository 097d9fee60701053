/*
 * Wraps the caller ID shortcut in the app theme, using the theme type from settings, and passes
 * the fragment and caller ID data through unchanged.
 */
package com.daltadex.teams.ui.calls.dialpad

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class CallingModeContent(
    private val fragment: DialOutFullScreenFragment,
    private val callerIdData: CallerIdData
) {

    @Composable
    fun Content() {
        WebexTeamsTheme(toolkitThemeType) {
            CallingModeCallerIdShortcut(callerIdData, fragment).Content()
        }
    }

}
