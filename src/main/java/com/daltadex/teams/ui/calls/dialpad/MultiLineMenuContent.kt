/*
 * Composes the multi-line menu shortcut inside the app theme, whose type comes from settings, and
 * passes the dialpad data and fragment through to MultiLineMenuShortcut.
 */
package com.daltadex.teams.ui.calls.dialpad

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DialpadData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class MultiLineMenuContent(
    private val fragment: DialOutFullScreenFragment,
    private val dialpadData: DialpadData
) {

    @Composable
    fun Content() {
        WebexTeamsTheme(toolkitThemeType) {
            MultiLineMenuShortcut(dialpadData, fragment).Content()
        }
    }

}
