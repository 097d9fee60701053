/*
 * Draws a ghost accent button labelled from a shared reference. Clicking it opens the preferred
 * dialing mode screen and then reloads the label from the fragment's dialpad view model.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import kotlin.jvm.internal.Ref

@Suppress("MaxLineLength")
internal class PreferredDialingModeButton(
    private val label: Ref.ObjectRef<String>,
    private val fragment: DialOutFullScreenFragment
) {

    @Composable
    fun Content() {
        // The label is read when the button is composed; the click only writes to the reference.
        WebexButton.GhostAccentButton(
            onClick = {
                fragment.findNavController().navigate(DialOutFullScreenFragmentDirections.actionPreferredDialingModeFragment())
                label.element = fragment.dialpadViewModel.getDialpadData().outgoingCallerModeLabel
            },
            text = label.element
        )
    }
}
