/*
 * Draws the dual persona shortcut bar for the call pages fragment. A click on the bar navigates to
 * preferred dialing mode through the fragment's nav controller.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.util.CallerIdShortcutHelper

// Dual persona shortcut bar; a click opens the preferred dialing mode screen.
internal class PreferredDialingModeNavigationContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            val ti = outer.dualPersonaViewModel
            val handleCallingMode: () -> Unit = {
                val directions = CallPagesFragmentDirections.actionPreferredDialingModeFragment()
                outer.findNavController().navigate(directions)
            }
            // Unlike the calling mode and multi-line contents, there is no null check here, and
            // the whole view model is handed to the helper.
            CallerIdShortcutHelper.DualPersonaShortcutBar(ti, true, true, handleCallingMode)
        }
    }
