/*
 * Renders the caller ID shortcut bar for the full-screen dial-out screen and, when the bar's
 * callback fires, navigates to the calling mode destination.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.util.CallerIdShortcutHelper

@Suppress("MaxLineLength")
internal class CallingModeCallerIdShortcut(private val callerIdData: CallerIdData,
                                          private val fragment: DialOutFullScreenFragment) {

    @Composable
    fun Content() {
        CallerIdShortcutHelper.CallerIdShortcutBar(callerIdData, false, false) {
            // findNavController needs the fragment to be attached to a navigation host at the
            // moment the callback runs.
            fragment.findNavController().navigate(
                    DialOutFullScreenFragmentDirections.actionCallingModeFragment())
        }
    }
}
