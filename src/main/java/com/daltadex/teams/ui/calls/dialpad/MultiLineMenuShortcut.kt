/*
 * Shows the caller-line shortcut bar built from the dialpad data, tagged with the dial-out
 * fragment as its origin, and navigates to the multi-line menu destination on click.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DialpadData
import com.daltadex.teams.util.CallerIdShortcutHelper
import com.daltadex.teams.util.Origin

@Suppress("MaxLineLength")
internal class MultiLineMenuShortcut(private val dialpadData: DialpadData,
                                    private val fragment: DialOutFullScreenFragment) {

    @Composable
    fun Content() {
        // Of the dialpad data, only callerLineInfoShortcutData is read.
        CallerIdShortcutHelper.CallerIdShortcutBarNew(
            dialpadData.callerLineInfoShortcutData,
            Origin.DialOutFullScreenFragment
        ) {
            fragment.findNavController().navigate(
                DialOutFullScreenFragmentDirections.actionMultiLineMenuFragment()
            )
        }
    }
}
