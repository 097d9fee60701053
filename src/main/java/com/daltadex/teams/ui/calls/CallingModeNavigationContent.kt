/*
 * Draws a Compose shortcut bar for the call pages fragment from the caller ID info of its dual
 * persona view model. The bar's click is wired to a navigation action on the fragment's nav
 * controller.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.util.CallerIdShortcutHelper

// Caller ID shortcut bar; a click opens the calling mode screen.
internal class CallingModeNavigationContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            val toolbarViewModel = outer.dualPersonaViewModel
            val callerIdData = toolbarViewModel.callerIdShortcutInfo.value
            // When no caller ID info is present, nothing is drawn.
            if (callerIdData != null) {
                // The nav controller is looked up only when the bar is clicked, not during
                // composition.
                val handleCallingModeClick: () -> Unit = {
                    val directions = CallPagesFragmentDirections.actionCallingModeFragment()
                    outer.findNavController().navigate(directions)
                }
                CallerIdShortcutHelper.CallerIdShortcutBar(
                    callerIdData,
                    true,
                    true,
                    handleCallingModeClick
                )
            }
        }
    }
