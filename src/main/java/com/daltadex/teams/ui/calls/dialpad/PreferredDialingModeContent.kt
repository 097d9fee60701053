package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class PreferredDialingModeContent(private val fragment: DialOutFullScreenFragment) {

    @Composable
    fun Content() {
        // A new reference is built on every composition and seeded with the view model's current
        // outgoing caller mode label.
        val label: Ref.ObjectRef<String> = Ref.ObjectRef()
        label.element = fragment.dialpadViewModel.dialpadData.outgoingCallerModeLabel

        WebexTeamsTheme(fragment.toolkitThemeType) {
            PreferredDialingModeButton(label, fragment).Content()
        }
    }

}
