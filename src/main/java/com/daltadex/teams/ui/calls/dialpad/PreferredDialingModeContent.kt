/*
 * On each composition, loads the outgoing caller mode label from the fragment's dialpad view model
 * into a fresh reference, then shows PreferredDialingModeButton inside the app theme.
 */
package com.daltadex.teams.ui.calls.dialpad

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class PreferredDialingModeContent(private val fragment: DialOutFullScreenFragment) {

    @Composable
    fun Content() {
        // The reference is shared with the button so that its click can overwrite the label.
        val label: Ref.ObjectRef<String> = Ref.ObjectRef()
        label.element = fragment.dialpadViewModel.getDialpadData().outgoingCallerModeLabel

        WebexTeamsTheme(toolkitThemeType) {
            PreferredDialingModeButton(label, fragment).Content()
        }
    }

}
